/*
 * Size-bounded LRU cache: a LinkedHashMap in access order keeps the least recently used entry
 * first, each value is stored with its sizeOf weight, and put evicts from the front until the
 * total fits maxSize. get, put and trimToSize are synchronized on the cache; subclasses may
 * override sizeOf and entryRemoved.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruSizedCache {

    public final long maxSize;
    public final LinkedHashMap map;

    public LruSizedCache(final long maxSize) {
        // The true flag makes iteration follow access order, so get moves an entry to the end and
        // trimToSize removes from the start.
        this.map = new LinkedHashMap(100, 0.75f, true);
        this.maxSize = maxSize;
    }

    public final synchronized Object get(final Object key) {
        final SizedEntry entry = (SizedEntry) this.map.get(key);
        return entry != null ? entry.value : null;
    }

    public int sizeOf(Object value) {
        return 1;
    }

    public void entryRemoved(Object key, Object value) {}

    public final synchronized Object put(final Object key, final Object value) {
        final int sizeOf = sizeOf(value);
        final long sizeOfLong = sizeOf;

        // A value whose weight reaches maxSize is never stored: it goes to entryRemoved at once
        // and put returns null; with the default weight 1, a maxSize of 1 stores nothing.
        if (sizeOfLong >= this.maxSize) {
            this.entryRemoved(key, value);
            return null;
        } else {
            if (value != null) {
                this.size += sizeOfLong;
            }

            final SizedEntry previous = (SizedEntry) this.map.put(key, value == null ? null : new SizedEntry(sizeOf, value));
            if (previous != null) {
                this.size -= previous.size;
                if (!previous.value.equals(value)) {
                    this.entryRemoved(key, previous.value);
                }
            }

            this.trimToSize(this.maxSize);
            return previous != null ? previous.value : null;
        }
    }

    public final synchronized void trimToSize(long maxSize) {
        while (this.size > maxSize) {
            final Iterator iterator = this.map.entrySet().iterator();
            final Map.Entry entry = (Map.Entry) iterator.next();
            final SizedEntry value = (SizedEntry) entry.getValue();

            this.size -= value != null ? value.size : 0;
            final Object key = entry.getKey();
            iterator.remove();

            this.entryRemoved(key, value != null ? value.value : null);
        }
    }

    /**
     * Running sum of stored weights, raised in put and lowered on replacement and eviction.
     */
    public long size;

}
