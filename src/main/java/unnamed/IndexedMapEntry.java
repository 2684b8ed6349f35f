/*
 * Map.Entry view over a BackingMap that keeps keys and values in parallel arrays. The entry
 * remembers its key and a cached slot index, and re-validates that index before each array access,
 * since the map can shift or drop entries in the meantime. When the map reports a delegate map,
 * reads and writes go to it by key and the cached index is not used.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

public final class IndexedMapEntry extends MapEntryBase {
    public final BackingMap map;
    public final Object key;
    public int index;

    public IndexedMapEntry(BackingMap map, int i) {
        super((byte) 0, false);
        this.map = map;
        Object[] keys = map.keys;
        Objects.requireNonNull(keys);
        this.key = keys[i];
        this.index = i;
    }

    /**
     * Looks the key up again unless the stored index still points at it.
     */
    public final void refreshIndex() {
        int i = this.index;
        Object obj2 = this.key;
        BackingMap backingMap = this.map;
        // The cached slot is reused only when it is in range and still holds an equal key.
        // Otherwise indexOf looks the key up again, and a missing key gives -1.
        if (i != -1 && i < backingMap.size()) {
            Object[] keys = backingMap.keys;
            Objects.requireNonNull(keys);
            if (StateHolders.areEqual(obj2, keys[this.index])) {
                return;
            }
        }
        Object marker = BackingMap.MARKER;
        this.index = backingMap.indexOf(obj2);
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        Map i_map = this.map.delegateMap();
        if (i_map != null) {
            return i_map.get(this.key);
        }
        refreshIndex();
        int i = this.index;
        // A key that is no longer present reads as null, the same result as a stored null.
        if (i == -1) {
            return null;
        }
        Object[] a = this.map.values;
        Objects.requireNonNull(a);
        return a[i];
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        Map i_map = this.map.delegateMap();
        Object i_key = this.key;
        if (i_map != null) {
            return i_map.put(i_key, obj);
        }
        refreshIndex();
        int i = this.index;
        // If the key has been removed, setValue re-inserts it through put and returns null instead
        // of an old value.
        if (i == -1) {
            this.map.put(i_key, obj);
            return null;
        }
        Object[] objArr = this.map.values;
        Objects.requireNonNull(objArr);
        // An existing slot is overwritten in place and its previous value returned; the map's key
        // layout is left unchanged.
        Object obj2 = objArr[i];
        int i2 = this.index;
        Object[] a = this.map.values;
        Objects.requireNonNull(a);
        a[i2] = obj;
        return obj2;
    }
}
