/*
 * A size-limited LRU cache that recycles each evicted entry into PooledEntry's shared deque.
 */
package unnamed;

import java.util.ArrayDeque;

public final class DequeEntryCache extends LruSizedCache {
    public DequeEntryCache(long limit) {
        super(limit);
    }

    // Returns the evicted entry to the shared pool.
    @Override
    public final void entryRemoved(Object entryObject, Object extra) {
        PooledEntry entry = (PooledEntry)entryObject;
        // Fails fast on a null entry before it reaches the pool.
        entry.getClass();
        ArrayDeque pool = PooledEntry.POOL;
        // Locking the deque serializes this offer with other code synchronizing on it.
        synchronized(pool) {
            pool.offer(entry);
        }
    }
}
