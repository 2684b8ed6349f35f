package unnamed;

/**
 * A stand-in of the runtime's class object, as ReflectedMethod names its declaring classes.
 */
public final class ClassStub {
}
