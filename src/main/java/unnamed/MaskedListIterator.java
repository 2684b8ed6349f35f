/*
 * Read-only iterator over chosen positions of a PairedList, with the positions packed into one
 * int. Positions past the end of the head list continue into the tail list, and each element is
 * cast to elementType.valueType.
 */
package unnamed;

import java.util.Iterator;

public final class MaskedListIterator implements Iterator {
    public final TypedIdentifier elementType;
    public int index;
    public int remaining;
    public final PairedList root;

    public MaskedListIterator(PairedList root, TypedIdentifier typeId, int i) {
        this.root = root;
        this.elementType = typeId;
        // The low five bits hold the first index, the higher bits mark the following ones.
        this.index = i & 31;
        // Example: an i with first index 2 and bits 7 and 9 set yields positions 2, 3 and 5; bit b
        // marks position b - 4.
        this.remaining = i >>> (this.index + 5);
    }

    @Override
    public final boolean hasNext() {
        // An index of -1 marks the iterator as exhausted.
        if (this.index >= 0) {
            return true;
        }
        return false;
    }

    @Override
    public final Object next() {
        int i = this.index;
        PairedList list = this.root;
        IndexedList head = list.head;
        int size = head.size();
        Object obj = i >= size ? list.tail.get(i - size) : head.get(i);
        Object cast = this.elementType.valueType.cast(obj);
        int i2 = this.remaining;
        if (i2 != 0) {
            int numberOfTrailingZeros = Integer.numberOfTrailingZeros(i2) + 1;
            this.remaining >>>= numberOfTrailingZeros;
            this.index += numberOfTrailingZeros;
        } else {
            this.index = -1;
        }
        return cast;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
