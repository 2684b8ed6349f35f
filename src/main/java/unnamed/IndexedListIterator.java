/*
 * Read-only list iterator over an IndexedList. Its cursor runs from 0 to the list size captured at
 * construction, and add and set always throw UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class IndexedListIterator extends IteratorBase implements ListIterator {
    public final int size;
    public int index;
    public final IndexedList list;

    public IndexedListIterator(IndexedList indexedList2, int i) {
        super((byte) 5);
        int listSize = indexedList2.size();
        // A start index equal to the size is allowed and places the cursor after the last element.
        // Anything below 0 or above the size is reported and then throws.
        if (i < 0 || i > listSize) {
            Failures.report(Preconditions2.positionIndexMessage(i, listSize, "index"));
            throw null;
        }
        // The size is captured once, and hasNext compares against this snapshot rather than the
        // list's current size.
        this.size = listSize;
        this.index = i;
        this.list = indexedList2;
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final Object getElement(int i) {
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
        // next returns the element at the cursor and then advances. previous steps back first and
        // then returns. Example: at index 2, next returns element 2 and leaves index 3, and a
        // following previous returns element 2 again and leaves index 2.
        if (hasNext()) {
            int i = this.index;
            this.index = i + 1;
            return getElement(i);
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
        if (!hasPrevious()) {
            WindowHelper.throwNoSuchElement();
            return null;
        }
        int i = this.index - 1;
        this.index = i;
        return getElement(i);
    }

    @Override
    public final int previousIndex() {
        // Returns -1 when the cursor is at the start.
        return this.index - 1;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
