/*
 * A window over a parent ArrayBackedList that shares the parent's backing array. Indexes are
 * checked against length and shifted by offset before going to the parent, and start and end
 * positions are measured from the parent's start.
 */
package unnamed;

// A view of [length] elements of [parent], starting at [offset].
public final class OffsetListView extends ArrayBackedList {
    public final ArrayBackedList parent;
    public final transient int offset;
    public final transient int length;

    public OffsetListView(ArrayBackedList parent, int offset, int length) {
        super((byte) 1);
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override 
    public final int getStart() {
        // Example: a parent starting at 4 with offset 2 gives start 6, and with length 3 getEnd
        // gives 9.
        return parent.getStart() + this.offset;
    }

    @Override
    public final int getEnd() {
        return parent.getStart() + this.offset + this.length;
    }

    @Override 
    public final Object[] backingArray() {
        return parent.backingArray();
    }

    @Override 
    public final Object get(int index) {
        Preconditions2.checkIndex(index, this.length);
        // Example: with offset 2, index 1 reads parent element 3.
        return parent.get(index + this.offset);
    }

    @Override 
    public final ArrayBackedList subList(int from, int to) {
        Preconditions2.checkRange(from, to, this.length);
        int truncOffset = this.offset;
        // The range is checked against this view's length and then asked of the parent, so
        // subList(1, 3) with offset 2 requests parent range 3 to 5.
        return parent.subList(from + truncOffset, to + truncOffset);
    }
}
