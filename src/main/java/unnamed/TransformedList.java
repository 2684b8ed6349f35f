/*
 * Read view over a source list that converts each element when it is accessed, so nothing is
 * copied and changes to the source show through. Kind 0 pairs an a77 source with a
 * StringConverter, and kind 1 pairs any List with an ElementMapper. Every method branches on kind
 * to pick the matching cast and call.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class TransformedList extends AbstractList implements RandomAccess, Serializable {
    public final List source;
    public final Object transform;
    /**
     * Set only by the constructor, to 0 or 1. Any value other than 0 follows the ElementMapper
     * branches.
     */
    public final byte kind;

    public TransformedList(a77 baseList, StringConverter stringConverter) {
        super();
        this.kind = (byte) 0;
        // Rejects a null source at construction with a NullPointerException instead of failing
        // later.
        baseList.getClass();
        this.source = baseList;
        this.transform = stringConverter;
    }

    public TransformedList(List list, ElementMapper elementMapper) {
        super();
        this.kind = (byte) 1;
        list.getClass();
        this.source = list;
        this.transform = elementMapper;
    }

    @Override
    public final Object get(int i) {
        byte b = this.kind;
        Object obj = this.transform;
        List list = this.source;
        switch (b) {
            case 0:
                a77 baseList = (a77) list;
                // The conversion runs again on each call with no caching. Index errors come from
                // the source list.
                return ((StringConverter) obj).convert(baseList.get(i));
            default:
                return ((ElementMapper) obj).map(list.get(i));
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.kind) {
            case 0:
                return ((a77) this.source).isEmpty();
            default:
                return this.source.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                // Both kinds delegate to listIterator(), which AbstractList routes to
                // listIterator(0) and so to the wrappers below.
                return listIterator();
            default:
                return listIterator();
        }
    }

    @Override
    public final ListIterator listIterator(int i) {
        switch (this.kind) {
            case 0:
                AbstractImmutableList abstractImmutableList = (a77) this.source;
                return new TransformedListIterator(this, abstractImmutableList.listIterator(i), (byte) 0);
            default:
                return new ReversedListIterator(this, this.source.listIterator(i), (byte) 0);
        }
    }

    @Override
    public final Object remove(int i) {
        byte b = this.kind;
        List list = this.source;
        switch (b) {
            case 0:
                ((a77) list).getClass();
                // Kind 0 never supports removal by index.
                throw new UnsupportedOperationException();
            default:
                // Kind 1 removes the element from the source and returns it after mapping, so the
                // caller sees the converted value.
                return ((ElementMapper) this.transform).map(list.remove(i));
        }
    }

    @Override
    public final void removeRange(int i, int i2) {
        switch (this.kind) {
            case 0:
                ((a77) this.source).subList(i, i2).clear();
                throw null;
            default:
                // Clearing a subList of the source removes the range from the source itself.
                this.source.subList(i, i2).clear();
                return;
        }
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0:
                // For kind 0 the size comes from the count field of the source rather than from
                // size().
                return ((a77) this.source).count;
            default:
                return this.source.size();
        }
    }
}
