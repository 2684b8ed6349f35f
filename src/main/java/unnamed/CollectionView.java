/*
 * Presents an ArrayIndexedList as a Collection that reads and deletes through the list but rejects
 * additions. Lookups use the list's indexOf and iteration uses an IndexedIterator. remove,
 * removeAll and retainAll delete through removeAt, and clear empties the list itself, so changes
 * made here show up in the backing list.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class CollectionView implements Collection {

    public final ArrayIndexedList backing;

    public CollectionView(ArrayIndexedList backing) {
        this.backing = backing;
    }

    @Override
    public final Object[] toArray() {
        ArrayIndexedList list = this.backing;
        int n = list.size;
        Object[] array = new Object[n];
        for (int i = 0; i < n; i++) {
            array[i] = list.getElement(i);
        }
        return array;
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.backing.clear();
    }

    @Override
    public final boolean contains(Object element) {
        // A negative index from indexOf means the element is absent.
        return this.backing.indexOf(element) >= 0;
    }

    @Override
    public final boolean containsAll(Collection elements) {
        for (Object item : elements) {
            if (!this.contains(item)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return this.backing.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new IndexedIterator(this.backing, (byte) 1);
    }

    @Override
    public final boolean remove(Object element) {
        ArrayIndexedList list = this.backing;
        int index = list.indexOf(element);
        // Only the first match found by indexOf is removed; later duplicates stay.
        if (index < 0) {
            return false;
        }
        list.removeAt(index);
        return true;
    }

    @Override
    public final boolean removeAll(Collection elements) {
        boolean removed = false;
        ArrayIndexedList list = this.backing;
        int n = list.size;
        for (int i = 0; i < n; i++) {
            // The loop relies on removeAt shifting later elements down by one, so i and n both
            // step back to recheck the slot that just refilled. Example: removing index 2 from 5
            // elements leaves 4, and index 2 is examined again.
            if (elements.contains(list.getElement(i))) {
                list.removeAt(i);
                i--;
                n--;
                removed = true;
            }
        }
        return removed;
    }

    @Override
    public final boolean retainAll(Collection elements) {
        boolean removed = false;
        ArrayIndexedList list = this.backing;
        int n = list.size;
        // This is the same walk as removeAll with the test inverted. The result is true only if at
        // least one element was removed.
        for (int i = 0; i < n; i++) {
            if (!elements.contains(list.getElement(i))) {
                list.removeAt(i);
                i--;
                n--;
                removed = true;
            }
        }
        return removed;
    }

    @Override
    public final int size() {
        return this.backing.size;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        ArrayIndexedList list = this.backing;
        int n = list.size;
        // A too-small array is replaced by a new one of the same component type and exactly n
        // long, so callers must use the returned array.
        if (array.length < n) {
            array = (Object[]) Array.newInstance(
                    array.getClass().getComponentType(),
                    n);
        }
        for (int i = 0; i < n; i++) {
            array[i] = list.getElement(i);
        }
        // In a larger array the slot just past the last element is set to null and later slots are
        // left alone. Example: n = 3 into a length-5 array nulls index 3 and keeps index 4.
        if (array.length > n) {
            array[n] = null;
        }
        return array;
    }
}
