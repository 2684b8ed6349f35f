/*
 * A bound reference whose get() yields the simple class name of its receiver; getReflected
 * requires ClassNames.instance to be non-null and returns this object.
 */
package unnamed;

public final class SimpleNameReference extends BoundReference implements ActionTask {

    @Override
    public final Object get() {
        return receiver.getClass().getSimpleName();
    }

    @Override
    public final DataInput getReflected() {
        ClassNames.instance.getClass();
        return this;
    }

    public SimpleNameReference(Object base, Class owner, String owningClassName, String proxyMethodName, int field) {
        super(base, owner, owningClassName, proxyMethodName, field);
    }
}
