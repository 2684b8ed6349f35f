/*
 * Maps an index into the shared backing map to the key, a live entry view or the value stored at
 * that slot, according to the kind chosen when the source is built.
 */
package unnamed;

import java.util.Objects;

public final class ArrayItemSource extends HashMapIterator {
    public final byte kind4;
    public final BackingMap array;

    public ArrayItemSource(BackingMap backingMap, byte b) {
        super(backingMap);
        this.kind4 = b;
        this.array = backingMap;
    }

    @Override
    public final Object itemAt(int i) {
        // Kind 0 yields keys, kind 1 wraps the index in an entry bound to the map, and any other
        // kind yields values; requireNonNull throws if the chosen array is unallocated.
        switch (this.kind4) {
            case 0:
                Object[] keys = this.array.keysArray;
                Objects.requireNonNull(keys);
                return keys[i];
            case 1:
                return new IndexedMapEntry(this.array, i);
            default:
                Object[] values = this.array.valuesArray;
                Objects.requireNonNull(values);
                return values[i];
        }
    }
}
