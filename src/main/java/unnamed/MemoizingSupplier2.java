/*
 * Wraps a Guava Supplier so that its value is computed at most once and then served from
 * cachedValue. get uses double-checked locking on the volatile delegate. After the first success
 * the delegate is replaced by SENTINEL, which drops the reference to the original supplier.
 */
package unnamed;

import com.google.common.base.Supplier;

public final class MemoizingSupplier2 implements Supplier {

    /**
     * Marks that the value is already cached. get checks for it before calling, so this throwing
     * body is never reached through get.
     */
    public static final Supplier SENTINEL = () -> {
        throw new IllegalStateException();
    };

    public volatile Supplier delegate;
    public final Object lock = new Object();
    public Object cachedValue;

    public MemoizingSupplier2(Supplier delegate) {
        // getClass throws NullPointerException for a null delegate, so a null supplier fails at
        // construction.
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        if (delegate != SENTINEL) {
            synchronized (lock) {
                // The unlocked check skips the lock once the value is cached. This second check
                // stops a thread that waited on the lock from calling the delegate again.
                if (delegate != SENTINEL) {
                    Object object = delegate.get();
                    Object cachedValue = object;
                    this.cachedValue = cachedValue;
                    // cachedValue is written before this volatile write, so a thread that sees
                    // SENTINEL also sees the value. If delegate.get throws, the delegate is kept
                    // and the next call retries.
                    delegate = SENTINEL;
                    return cachedValue;
                }
            }
        }
        return cachedValue;
    }

    @Override
    public final String toString() {
        Object object;
        Object obj = delegate;
        if (obj == SENTINEL) {
            object = "<supplier that returned " + cachedValue + ">";
        } else {
            object = obj;
        }
        return new StringBuilder("Suppliers.memoize(").append(object).append(")").toString();
    }
}
