/*
 * Pairs a callback key with an executor. Equality and hash use only the key, compared by identity,
 * so two pairs with the same key and different executors count as duplicates.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class KeyedExecutor {
    public final CallbackKey key;
    public final Executor executor;

    public KeyedExecutor(CallbackKey callbackKey, Executor executor) {
        this.key = callbackKey;
        this.executor = executor;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof KeyedExecutor) && this.key == ((KeyedExecutor) obj).key;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
