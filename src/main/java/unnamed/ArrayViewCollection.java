/*
 * Read-only collection over a range of an array that subclasses supply through backingArray,
 * startIndex, endIndex and copyInto. Every mutator throws UnsupportedOperationException. toArray
 * fills the caller's array through copyInto when it is large enough. Otherwise it copies the
 * backing range, or allocates a new array of the caller's component type when there is no backing
 * array.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;

public abstract class ArrayViewCollection extends AbstractCollection implements Serializable {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    public ArrayViewCollection() {
    }

    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    public abstract Object[] backingArray();

    public final void clear() {
        throw new UnsupportedOperationException();
    }

    public abstract int copyInto(Object[] array);

    public abstract int endIndex();

    public boolean isCopyable() {
        return true;
    }

    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    public final Object[] toArray() {
        // Passing the shared zero-length array sends every non-empty collection to the copy
        // branch, while an empty one gets EMPTY_ARRAY itself back.
        return toArray(EMPTY_ARRAY);
    }

    public final Object[] toArray(Object[] array) {
        Object[] newArray;
        // Fails with NullPointerException on a null array before any size or copy work.
        array.getClass();
        int size = size();
        int length = array.length;
        if (length >= size) {
            if (length > size) {
                // Marks the end of the copied elements, as the Collection contract asks; with size
                // 3 and length 5, slot 3 becomes null and copyInto fills slots 0 to 2.
                array[size] = null;
            }
            copyInto(array);
            return array;
        }
        Object[] backingArray = backingArray();
        if (backingArray != null) {
            // The copy covers startIndex inclusive to endIndex exclusive, and its type follows the
            // argument's class.
            return Arrays.copyOfRange(backingArray, startIndex(), endIndex(), array.getClass());
        }
        newArray = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
        copyInto(newArray);
        return newArray;
    }

    public int startIndex() {
        return 0;
    }
}
