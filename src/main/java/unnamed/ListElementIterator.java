/*
 * A read-only ListIterator over an IndexedList. It moves a cursor between 0 and the size taken at
 * construction and fetches each element through list.get. add and set always throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class ListElementIterator extends IteratorBase implements ListIterator {
    public final int size;

    public int cursor;

    public final IndexedList list;

    public ListElementIterator(IndexedList list, int index) {
        super((byte) 6);
        // The size is read once, so later changes to the list's length do not move the end of
        // iteration.
        int size = list.size();
        // index may equal size, which places the cursor after the last element.
        if (index < 0 || index > size) {
            Failures.throwIndexOutOfBounds(Preconditions2.positionIndexMessage(index, size, "index"));
            throw null;
        }
        this.size = size;
        this.cursor = index;
        this.list = list;
    }

    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final Object elementAt(int index) {
        return this.list.get(index);
    }

    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    /**
     * Returns the element at the cursor and then advances, while previous steps back first. From
     * cursor 2, next returns element 2 and leaves the cursor at 3, and previous then returns
     * element 2 again.
     */
    public final Object next() {
        if (hasNext()) {
            Object obj = elementAt(this.cursor);
            this.cursor++;
            return obj;
        }
        WindowHelper.throwNoSuchElement();
        return null;
    }

    public final int nextIndex() {
        return this.cursor;
    }

    public final Object previous() {
        if (hasPrevious()) {
            this.cursor--;
            return elementAt(this.cursor);
        }
        WindowHelper.throwNoSuchElement();
        return null;
    }

    public final int previousIndex() {
        // Is -1 when the cursor is at 0.
        return this.cursor - 1;
    }

    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
