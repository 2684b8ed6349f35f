/*
 * Returns one of two shared instances chosen by kind: 0 gives DefaultComponent.INSTANCE, and any
 * other value gives Identifiable.INSTANCE.
 */
package unnamed;

public final class ConstantSupplier implements ScopedJobHandle {
    public final byte kind;

    public ConstantSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return DefaultComponent.INSTANCE;
            default:
                return Identifiable.INSTANCE;
        }
    }
}
