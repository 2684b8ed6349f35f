/*
 * Presents a ht7 table as a read-only list of map entries. Its size is the table's l0, and keys
 * and values are read from the interleaved k0 array.
 */
package unnamed;

import java.util.AbstractMap;

public final class ImmutableMapEntryList extends IndexedListBase {
    
    public final ht7 table;

    public ImmutableMapEntryList(ht7 table) {
        super((byte) 4);
        this.table = table;
    }

    @Override
    public final Object get(int index) {
        ht7 set = this.table;
        IndexChecks.checkIndex(index, set.l0);
        Object[] array = set.k0;
        // Keys and values alternate in k0, so entry 3 reads its key from slot 6 and its value from
        // slot 7. getClass throws if either one is null.
        int keyIndex = index << 1;
        Object key = array[keyIndex];
        key.getClass();
        Object value = array[keyIndex + 1];
        value.getClass();
        return new AbstractMap.SimpleImmutableEntry(key, value);
    }

    @Override
    public final int size() {
        return this.table.l0;
    }
}
