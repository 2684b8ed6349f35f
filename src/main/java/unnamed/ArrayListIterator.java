/*
 * A read-only ListIterator that walks an AbstractSetView by position, moving a cursor index both
 * forward and backward and fetching each element through getItem. The bound is the list size taken
 * at construction, so the cursor always stays within 0..size no matter how the list changes
 * afterwards. The add and set methods reject changes by throwing UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class ArrayListIterator extends IteratorBase implements ListIterator {
    
    public int index;
    public final AbstractSetView list;
    /**
     * Size captured once at construction. hasNext compares against this value rather than the live
     * list size.
     */
    public final int size;
    
    public ArrayListIterator(AbstractSetView list, int index) {
        super((byte) 0);
        int size = list.size();
        // The start index may equal size, which places the cursor after the last element. For a
        // list of 3, index 3 is accepted and index 4 is rejected.
        Checks.checkPositionIndex(index, size);
        this.size = size;
        this.index = index;
        this.list = list;
    }
    
    public final Object getItem(int index) {
        return list.get(index);
    }
    
    @Override
    public final void add(Object item) {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public final boolean hasNext() {
        return index < size;
    }
    
    @Override
    public final boolean hasPrevious() {
        return index > 0;
    }
    
    @Override
    public final Object next() {
        if (hasNext()) {
            // Returns the element at the cursor, then moves past it. With size 3 and index 2 this
            // returns item 2 and leaves index at 3, so hasNext becomes false.
            return getItem(index++);
        }
        WindowHelper.throwNoSuchElement();
        return null;
    }
    
    @Override
    public final int nextIndex() {
        return index;
    }
    
    @Override
    public final Object previous() {
        if (hasPrevious()) {
            // Steps back first, then returns that element. From index 3 this returns item 2 and
            // leaves index at 2.
            return getItem(--index);
        }
        WindowHelper.throwNoSuchElement();
        return null;
    }
    
    @Override
    public final int previousIndex() {
        // Gives -1 when the cursor is at the start, matching hasPrevious being false.
        return index - 1;
    }
    
    @Override
    public final void set(Object item) {
        throw new UnsupportedOperationException();
    }
}
