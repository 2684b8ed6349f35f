package unnamed;

/**
 * A stand-in of the runtime's method handle, which ChildFirstClassLoader hands out when the
 * platform's own class is missing (as ReflectedMethod stands for an executable and ClassStub for
 * a class object).
 */
public final class ReflectedMethodHandle {
}
