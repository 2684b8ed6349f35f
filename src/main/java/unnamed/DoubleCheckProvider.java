package unnamed;

import javax.inject.Provider;

public final class DoubleCheckProvider implements Provider {
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider delegate;
    public volatile Object value;

    /**
     * Wraps a provider once. Providers that already cache are returned unchanged.
     */
    public static Provider doubleCheck(Provider provider) {
        if (!(provider instanceof DoubleCheckProvider)) {
            if (provider instanceof dagger.internal.SingleCheck) {
                return provider;
            }
            DoubleCheckProvider checked = new DoubleCheckProvider();
            checked.value = UNINITIALIZED;
            checked.delegate = provider;
            return checked;
        }
        return provider;
    }

    @Override
    public Object get() {
        Object obj = this.value;
        if (obj != UNINITIALIZED) {
            return obj;
        }
        synchronized (this) {
            obj = this.value;
            if (obj != UNINITIALIZED) {
                return obj;
            }
            Provider provider = this.delegate;
            if (provider == null) {
                // The value is written before the delegate is cleared, so a null delegate means the
                // value is already set.
                return this.value;
            }
            Object created = provider.get();
            this.value = created;
            // Dropping the delegate releases it once its value is cached.
            this.delegate = null;
            return created;
        }
    }
}
