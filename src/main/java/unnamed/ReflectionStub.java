/*
 * Class whose private constructor and private static invoke both only throw IllegalStateException.
 */
package unnamed;

public class ReflectionStub {
    private ReflectionStub(Object... args) {
        throw new IllegalStateException("Failed to new a instance");
    }

    private static Object invoke(Object... args) {
        throw new IllegalStateException("Failed to invoke the method");
    }
}
