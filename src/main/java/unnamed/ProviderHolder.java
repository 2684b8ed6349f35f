/*
 * Supplies a value according to a kind byte. Kinds 0 and 1 pull from a wrapped ValueSupplier and
 * wrap the result, and any other kind returns the stored object unchanged.
 */
package unnamed;

public final class ProviderHolder implements ValueSupplier {

    public static ProviderHolder of(Object instance) {
        // of() rejects null, and its kind 2 lands in the default branch, so get returns the
        // instance unchanged.
        if (instance != null) {
            return new ProviderHolder(instance, (byte) 2);
        }
        ThrowHelper.throwNullPointer("instance cannot be null");
        return null;
    }

    public final byte kind;
    public final Object value;

    public ProviderHolder(Object value, byte kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object get() {
        byte kind = this.kind;
        Object obj = this.value;
        // Kinds 0 and 1 call the inner supplier on every get and build a new wrapper each time.
        switch (kind) {
            case 0:
                SourceProvider sourceProvider =
                        (SourceProvider) ((ValueSupplier) obj).get();
                return new SourceWrapper(sourceProvider);
            case 1:
                SessionRepository sessionFactory =
                        (SessionRepository) ((ValueSupplier) obj).get();
                return new SessionWrapper(sessionFactory);
            default:
                return obj;
        }
    }
}
