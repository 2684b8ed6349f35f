/*
 * Exposes a set view over a map and a list. It always reports a size of 1, checks membership by
 * whether the map maps the object to a non-null value, and hands iteration and array copying to
 * the list.
 */
package unnamed;

import java.util.Iterator;

public final class SingleEntrySet
extends ImmutableSetBase {
    public final transient ImmutableListBase list;
    public final transient ImmutableMapBase map;

    public SingleEntrySet(ImmutableMapBase map, ImmutableListBase list) {
        this.map = map;
        this.list = list;
    }

    @Override
    public final int copyIntoArray(int offset, Object[] destination) {
        return this.list.copyIntoArray(offset, destination);
    }

    @Override
    public final boolean contains(Object object) {
        return this.map.get(object) != null;
    }

    @Override
    public final Iterator iterator() {
        return this.list.listIterator(0);
    }

    @Override
    public final int size() {
        return 1;
    }
}
