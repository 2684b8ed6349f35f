/*
 * Set view over map keys. Membership asks the km7 for a non-null value, iteration and array
 * copying delegate to the gm7, and size reads the km7's e0 field.
 */
package unnamed;

import java.util.Iterator;

public final class RegularImmutableMapKeySet extends zk7 {
    public final transient km7 map;
    public final transient gm7 list;

    public RegularImmutableMapKeySet(final km7 map, final gm7 list) {
        super((byte) 1);
        this.map = map;
        this.list = list;
    }

    @Override
    public final boolean contains(final Object o) {
        return this.map.get(o) != null;
    }

    @Override
    public final int e(final Object[] array) {
        return this.list.e(array);
    }

    @Override
    public final Iterator iterator() {
        return this.list.listIterator(0);
    }

    @Override
    public final int size() {
        return this.map.e0;
    }
}
