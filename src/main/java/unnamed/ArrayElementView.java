/*
 * Presents one slot of a BackingMap's parallel key and value arrays as an element: a key, a fresh
 * IndexedEntry or a value, depending on the mode byte fixed at construction.
 */
package unnamed;

import java.util.Objects;

public final class ArrayElementView extends HashMapIterator {
    public final byte mode;
    public final BackingMap backing;

    public ArrayElementView(BackingMap backingMap, byte b) {
        // The superclass always receives mode 0; only this class's stored mode decides what
        // elementAt returns.
        super(backingMap, (byte) 0);
        this.mode = b;
        this.backing = backingMap;
    }

    // Mode 0 yields keys, mode 1 entries, any other mode values.
    @Override
    public final Object elementAt(int i) {
        byte b = this.mode;
        BackingMap map = this.backing;
        switch (b) {
            case 0:
                Object[] keys = map.keys;
                Objects.requireNonNull(keys);
                return keys[i];
            case 1:
                // Each call makes a new entry bound to the map and index, not a copy of the key
                // and value.
                return new IndexedEntry(map, i);
            default:
                Object[] values = map.values;
                Objects.requireNonNull(values);
                return values[i];
        }
    }
}
