/*
 * Kotlin function type that reports its parameter count via getArity.
 */
package unnamed;

import kotlin.Function;

public interface FunctionBase extends Function {
    int getArity();
}
