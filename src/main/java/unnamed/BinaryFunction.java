/*
 * Declares a two-argument function over untyped values, usable wherever a Kotlin Function2 is
 * expected.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface BinaryFunction extends Function2<Object, Object, Object> {
    Object invoke(Object firstArg, Object secondArg);
}
