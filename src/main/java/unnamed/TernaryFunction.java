package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Three-argument function with untyped arguments and result; callers cast.
 */
public interface TernaryFunction extends Function3<Object, Object, Object, Object> {
    Object invoke(Object firstArg, Object secondArg, Object thirdArg);
}
