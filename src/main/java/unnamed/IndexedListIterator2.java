/*
 * Read-only list iterator over an IndexedList whose size is fixed at construction, with a cursor
 * moving between 0 and that size; add and set always throw UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class IndexedListIterator2 extends IteratorBase implements ListIterator {

    /**
     * Captured once, so later changes to the list's size are not seen by hasNext.
     */
    public final int size;
    public final IndexedList list;
    public int index;

    public IndexedListIterator2(final IndexedList list, final int index) {
        super((byte) 3);
        final int size = list.size();
        // Index may equal size, placing the cursor after the last element: for a list of 3,
        // indexes 0 to 3 pass and 4 fails.
        if (index < 0 || index > size) {
            Failures.fail(Preconditions2.positionIndexMessage(index, size, "index"));
            throw null;
        }
        this.size = size;
        this.index = index;
        this.list = list;
    }

    public final Object get(int i) {
        return this.list.get(i);
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            return get(this.index++);
        }
        WindowHelper.throwNoSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            // Decrements before reading, so previous after next returns the same element; from
            // index 2 it returns element 1 and leaves index 1.
            final int i = this.index - 1;
            this.index = i;
            return get(i);
        }
        WindowHelper.throwNoSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        return this.index - 1;
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
