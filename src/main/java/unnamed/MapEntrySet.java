/*
 * Entry-set view over a fixed map: iteration and copying come from the entry list, while
 * membership asks the map.
 */
package unnamed;

import java.util.Iterator;

public final class MapEntrySet extends FixedSet {
    public final transient FixedMap map;
    public final transient SingleEntryList entries;

    public MapEntrySet(FixedMap map, SingleEntryList list) {
        this.map = map;
        this.entries = list;
    }

    @Override
    public final int copyInto(Object[] array) {
        return this.entries.copyInto(array);
    }

    @Override
    public final boolean contains(Object value) {
        return this.map.get(value) == null ? false : true;
    }

    @Override
    public final Iterator iterator() {
        return this.entries.listIterator(0);
    }

    @Override
    public final int size() {
        // Size is always 1; getClass only fails fast on a null map.
        this.map.getClass();
        return 1;
    }
}
