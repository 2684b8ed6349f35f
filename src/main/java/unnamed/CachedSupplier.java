package unnamed;

/** Asks its source once, on the first get, and keeps the value. */
public final class CachedSupplier {
    public final ContextServiceSupplier source;
    public volatile Object value;

    public CachedSupplier(ContextServiceSupplier source) {
        this.source = source;
    }

    public final Object get() {
        if (this.value == null) {
            synchronized (this) {
                if (this.value == null) {
                    this.value = this.source.get();
                }
            }
        }
        return this.value;
    }
}
