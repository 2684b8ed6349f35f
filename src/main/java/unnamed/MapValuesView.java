/*
 * Read-only collection view over a map and a prebuilt list: membership asks the map, iteration,
 * copying and asList go to the list, and size is read from the map's e0 field.
 */
package unnamed;

import java.util.Iterator;

public final class MapValuesView extends os7 {
    public final transient ImmutableEntryArray list;
    public final transient km7 map;

    public MapValuesView(final km7 map, final ImmutableEntryArray list) {
        super((byte)4);
        this.map = map;
        this.list = list;
    }

    @Override
    public final cs7 asList() {
        return this.list;
    }

    @Override
    public final boolean contains(final Object o) {
        // True only when the map's get returns non-null for o.
        return this.map.get(o) != null;
    }

    @Override
    public final int copyIntoArray(final Object[] array) {
        return this.list.copyIntoArray(array);
    }

    @Override
    public final Iterator iterator() {
        // Iteration is a list iterator starting at index 0.
        return this.list.listIterator(0);
    }

    @Override
    public final int size() {
        return this.map.e0;
    }
}
