package unnamed;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

/**
 * AndroidX's ArrayMap as the copied collection code reads it: the entry count as a field
 * (size, kept in step with every change), values by index (getEntry/getElement), the index of a
 * value (indexOf) and the values view (CollectionView).
 */
public class ArrayIndexedList extends ArrayMap {
    public int size;

    public ArrayIndexedList(int capacity) {
        super(capacity);
    }

    /** The value at index. */
    public final Object getEntry(int index) {
        return valueAt(index);
    }

    /** The value at index (the values view reads it under this name). */
    public final Object getElement(int index) {
        return getEntry(index);
    }

    /** The index of the first entry whose value equals value, or -1. */
    public final int indexOf(Object value) {
        int n = size();
        for (int i = 0; i < n; i++) {
            Object current = valueAt(i);
            if (value == null ? current == null : value.equals(current)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Object put(Object key, Object value) {
        Object previous = super.put(key, value);
        this.size = super.size();
        return previous;
    }

    @Override
    public Object removeAt(int index) {
        Object removed = super.removeAt(index);
        this.size = super.size();
        return removed;
    }

    @Override
    public void clear() {
        super.clear();
        this.size = super.size();
    }

    @Override
    public void putAll(SimpleArrayMap map) {
        super.putAll(map);
        this.size = super.size();
    }

    public void putAll(ArrayIndexedList map) {
        putAll((SimpleArrayMap) map);
    }

    @Override
    public CollectionView values() {
        return new CollectionView(this);
    }
}
