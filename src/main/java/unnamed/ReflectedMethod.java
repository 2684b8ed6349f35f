/*
 * Extends ExecutableStub with private fields for access flags, declaring classes and parameters.
 */
package unnamed;

public final class ReflectedMethod extends ExecutableStub {
    private int accessFlags;
    private long artMethod;
    private ClassStub declaringClass;
    private ClassStub declaringClassOfOverriddenMethod;
    private Object[] parameters;
}
