/*
 * Immutable list view over the first length slots of an array, always starting at offset zero, and
 * EMPTY holds no elements. get checks the index against length rather than the array size, and it
 * rejects null slots.
 */
package unnamed;

import java.util.Objects;

public final class Lazy2 extends AbstractSetView {
    public static final Lazy2 EMPTY = new Lazy2(0, new Object[0]);
    public final transient Object[] elements;
    public final transient int length;

    public Lazy2(int i, Object[] objArr) {
        this.elements = objArr;
        this.length = i;
    }

    @Override
    public final Object get(int i) {
        // The index must be in [0, length), so slots past length can never be read.
        Preconditions.checkElementIndex(i, this.length);
        Object obj = this.elements[i];
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        Object[] objArr2 = this.elements;
        int i = this.length;
        // Copies the live elements to the start of the destination, which must have at least
        // length slots, and returns that count.
        System.arraycopy(objArr2, 0, objArr, 0, i);
        return i;
    }

    @Override
    public final int elementCount() {
        return this.length;
    }

    @Override
    public final int getOffset() {
        return 0;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }
}
