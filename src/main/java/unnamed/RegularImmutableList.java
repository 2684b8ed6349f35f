/*
 * Fixed-length list over the leading part of an array: only the first length slots count, starting
 * at offset 0, and internalArray hands back the array itself. EMPTY is a shared zero-length
 * instance.
 */
package unnamed;

import java.util.Objects;

public final class RegularImmutableList extends lp7 {
    public final transient Object[] array;
    public final transient int length;
    public static final RegularImmutableList EMPTY = new RegularImmutableList(0, new Object[0]);

    public RegularImmutableList(int length, Object[] array) {
        super((byte) 3);
        this.array = array;
        this.length = length;
    }

    @Override
    public int copyIntoArray(Object[] destination) {
        Object[] array = this.array;
        int length = this.length;
        // Copies exactly length elements to the start of destination and returns that count; a
        // length of 3 over a 5-slot array copies slots 0 to 2. A destination shorter than length
        // makes arraycopy throw IndexOutOfBoundsException.
        System.arraycopy(array, 0, destination, 0, length);
        return length;
    }

    @Override
    public Object get(int index) {
        // The index goes to Preconditions2.b with length, not with the array's full size.
        Preconditions2.b(index, this.length);
        Object element = this.array[index];
        // A stored null makes get throw NullPointerException instead of returning null.
        Objects.requireNonNull(element);
        return element;
    }

    @Override
    public int getLength() {
        return this.length;
    }

    @Override
    public Object[] internalArray() {
        return this.array;
    }

    @Override
    public int offset() {
        return 0;
    }

    @Override
    public int size() {
        return this.length;
    }
}
