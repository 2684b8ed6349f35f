/*
 * An immutable entry set for an ImmutableMap. It holds an entries array with an explicit size, and
 * routes iteration and array copying through the list view that createAsList builds.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableMapEntrySet extends ImmutableSetBase {
    public final transient ImmutableMap map;
    public final transient Object[] entries;
    /**
     * size() returns this stored count, not entries.length.
     */
    public final transient int size;

    @Override
    public final ImmutableList createAsList() {
        return new ImmutableMapEntryList(this);
    }

    @Override
    public final int copyIntoArray(Object[] dst) {
        return asImmutableList().copyIntoArray(dst);
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final boolean contains(Object o) {
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry)o;
        Object key = entry.getKey();
        Object value = entry.getValue();
        // Membership is decided by looking up the key in the map, not by scanning entries. The
        // entry's value must be non-null and equal to the mapped value, so an entry with a null
        // value is never contained.
        return value != null && value.equals(this.map.get(key));
    }

    @Override
    public final Iterator iterator() {
        return asImmutableList().listIterator(0);
    }

    public ImmutableMapEntrySet(ImmutableMap map, Object[] entries, int size) {
        super();
        this.map = map;
        this.entries = entries;
        this.size = size;
    }
}
