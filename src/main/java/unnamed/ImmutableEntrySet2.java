/*
 * Entry-set view over a CompactImmutableMap: size is the stored entry count, contains looks the
 * key up in the map, and iteration and array copying share one EntryListView that is created
 * lazily and cached in cachedAsList.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableEntrySet2 extends CompactImmutableSet {
    public final transient CompactImmutableMap map;
    /**
     * The caller supplies the backing array and the count; this class reads only entryCount.
     */
    public final transient Object[] entries;
    public final transient int entryCount;

    public ImmutableEntrySet2(CompactImmutableMap map, Object[] entries, int entryCount) {
        super((byte)1);
        this.map = map;
        this.entries = entries;
        this.entryCount = entryCount;
    }

    @Override
    public final int copyIntoArray(Object[] target) {
        CompactImmutableList cached = this.cachedAsList;
        CompactImmutableList list = cached;
        if (cached == null) {
            list = new EntryListView(this);
            this.cachedAsList = list;
        }

        return list.copyIntoArray(target);
    }

    @Override
    public final boolean contains(Object candidate) {
        if (candidate instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry)candidate;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // An entry matches only when the map returns a value equal to the entry's value, so an
            // entry with a null value never matches.
            if (value != null && value.equals(this.map.get(key))) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final Iterator iterator() {
        CompactImmutableList cached = this.cachedAsList;
        CompactImmutableList list = cached;
        if (cached == null) {
            list = new EntryListView(this);
            this.cachedAsList = list;
        }

        return list.listIterator(0);
    }

    @Override
    public final int size() {
        return this.entryCount;
    }
}
