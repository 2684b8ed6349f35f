/*
 * A Kotlin function type that takes four untyped arguments and returns one untyped result.
 */
package unnamed;

import kotlin.Function;

public interface FourArgFunction extends Function<Object> {
    Object apply(Object context, Object proc, Object env, Object kont);
}
