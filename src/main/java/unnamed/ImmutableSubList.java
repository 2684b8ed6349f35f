/*
 * Read-only window of length elements starting at offset inside a source AbstractSetView. It
 * shares the source's backing array and translates every position into source coordinates.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

public final class ImmutableSubList extends AbstractSetView {
    public final AbstractSetView source;
    public final transient int offset;
    public final transient int length;

    public ImmutableSubList(AbstractSetView abstractSetView, int i, int i2) {
        this.source = abstractSetView;
        this.offset = i;
        this.length = i2;
    }

    @Override
    public final Object[] internalArray() {
        return this.source.internalArray();
    }

    @Override
    public final int endOffset() {
        // Offsets are absolute within the shared array: a source start of 4, offset 2 and length 3
        // give an end of 9.
        return this.source.startOffset() + this.offset + this.length;
    }

    @Override
    public final int startOffset() {
        return this.source.startOffset() + this.offset;
    }

    @Override
    public final Object get(int i) {
        Checks.checkElementIndex(i, this.length);
        // The index is validated against this window's length before it is shifted into the
        // source.
        return this.source.get(i + this.offset);
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final AbstractSetView subList(int i, int i2) {
        Checks.checkRangeIndexes(i, i2, this.length);
        // A nested sublist is taken from the source directly, so windows do not stack: with offset
        // 2, subList(1, 3) becomes source.subList(3, 5).
        int i3 = this.offset;
        return this.source.subList(i + i3, i2 + i3);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
