/*
 * Base for read-only collections. Every mutator throws UnsupportedOperationException, and the
 * array conversions are built on copyIntoArray and, when a subclass offers one, a backing array
 * sliced by startIndex and endIndex.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class ImmutableCollection2 extends AbstractCollection implements Serializable {

    public static final Object[] EMPTY_ARRAY = new Object[0];

    @Override
    public final Spliterator spliterator() {
        return Spliterators.spliterator(this, 1296);
    }

    @Override
    public final Object[] toArray() {
        // For an empty collection size is 0, so neither branch runs and the shared EMPTY_ARRAY
        // itself is returned.
        return toArray(ImmutableCollection2.EMPTY_ARRAY);
    }

    public abstract AbstractSetView createIterator();

    /**
     * A subclass that returns a non-null internalArray must override both endIndex and startIndex,
     * or toArray throws when the caller's array is too small.
     */
    public int endIndex() {
        throw new UnsupportedOperationException();
    }

    public abstract int copyIntoArray(Object[] dst);

    @Override
    public final Object[] toArray(Object[] other) {
        Objects.requireNonNull(other);
        int size = size();
        // Example: with size 3 and a caller array of length 1, a new array of the caller's
        // component type is created.
        if (other.length < size) {
            Object[] internal = internalArray();
            if (internal != null) {
                // The slice from startIndex to endIndex is copied straight into an array of the
                // caller's runtime type, skipping copyIntoArray.
                return Arrays.copyOfRange(internal, startIndex(), endIndex(), other.getClass());
            }
            // Shrinking to length 0 and then growing to size gives a fresh array of the caller's
            // component type that holds only nulls before it is filled.
            if (other.length != 0) {
                other = Arrays.copyOf(other, 0);
            }
            other = Arrays.copyOf(other, size);
        } else if (other.length > size) {
            // When the caller's array is longer, the slot right after the last element is set to
            // null, as the Collection.toArray contract requires. Example: size 3 and length 5
            // gives index 3 null and leaves index 4 untouched.
            other[size] = null;
        }
        copyIntoArray(other);
        return other;
    }

    public int startIndex() {
        throw new UnsupportedOperationException();
    }

    public Object[] internalArray() {
        return null;
    }

    public boolean isPartial() {
        return true;
    }

    @Override
    public final boolean add(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public abstract boolean contains(Object object);

    public abstract IteratorBase asSet();
}
