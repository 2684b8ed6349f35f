package unnamed;

/**
 * A stand-in of the runtime's executable (method or constructor) layout; ReflectedMethod adds a
 * method's own fields to it.
 */
public abstract class ExecutableStub {
}
