/*
 * A read-only, random-access list base whose query methods are all built on size() and get(i). The
 * lookups compare elements by equals, equals and hashCode follow the java.util.List rules, and
 * every mutator throws UnsupportedOperationException. iterator() and listIterator() both go
 * through listIterator(int), which returns the shared EMPTY_ITERATOR when the list is empty.
 * subList returns either this list or a SubList4 view over it.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import kotlin.collections.EmptyList;

public abstract class AbstractImmutableList extends AbstractSetBase implements List, RandomAccess {
    /**
     * Shared iterator over EmptyList at position 0, handed out for every empty list so that no new
     * iterator is allocated for it.
     */
    public static final ListItr2 EMPTY_ITERATOR = new ListItr2(EmptyList.INSTANCE, 0);

    @Override // java.util.List
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection, java.util.List
    public final boolean contains(Object obj) {
        // Goes through indexOf, so a null argument is never reported as contained.
        return indexOf(obj) >= 0;
    }

    @Override // java.util.Collection, java.util.List
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        List list = (List) obj;
        int size = size();
        if (size != list.size()) {
            return false;
        }
        // Against another RandomAccess list the elements are compared by index; any other list is
        // walked with both iterators together.
        if (list instanceof RandomAccess) {
            for (int i = 0; i < size; i++) {
                Object obj2 = get(i);
                Object obj3 = list.get(i);
                // A pair matches when it is the same reference or when obj2.equals(obj3) holds; a
                // null from this list only matches a null.
                if (obj2 != obj3 && (obj2 == null || !obj2.equals(obj3))) {
                    return false;
                }
            }
            return true;
        }
        ListItr2 itr = listIterator(0);
        Iterator it2 = list.iterator();
        while (itr.hasNext()) {
            if (!it2.hasNext()) {
                return false;
            }
            Object next = itr.next();
            Object next2 = it2.next();
            if (next != next2 && (next == null || !next.equals(next2))) {
                return false;
            }
        }
        // Once this list is exhausted, the lists are equal only if the other iterator is exhausted
        // too.
        return !it2.hasNext();
    }

    @Override // java.util.Collection, java.util.List
    public final int hashCode() {
        int i = 1;
        for (int i2 = 0; i2 < size(); i2++) {
            // Starts at 1 and folds each element as 31 * h + hash; elements with hashes 2 and 3
            // give 31 + 2 = 33, then 33 * 31 + 3 = 1026.
            i = (i * 31) + get(i2).hashCode();
        }
        return i;
    }

    @Override // java.util.List
    public final int indexOf(Object obj) {
        // A null argument returns -1 straight away, without scanning.
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override // java.lang.Iterable, java.util.Collection, java.util.List
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public final int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        int size = size();
        // Scans backwards from size - 1 and decrements before testing, so an empty list returns -1
        // at once; with size 3 and a match at index 1, the loop tests 2 and then 1, and returns 1.
        do {
            size--;
            if (size >= 0) {
            } else {
                return -1;
            }
        } while (!obj.equals(get(size)));
        return size;
    }

    @Override // java.util.List
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public AbstractImmutableList subList(int i, int i2) {
        Preconditions3.checkRange(i, i2, size());
        // A full range returns this. Otherwise a view is
        // returned: size 5 and subList(1, 4) gives offset 1, length 3.
        int i3 = i2 - i;
        if (i3 == size()) {
            return this;
        }
        return new SubList4(this, i, i3);
    }

    @Override
    public int copyInto(Object[] array) {
        // Fills the array from index 0 and returns the number written; the array needs at least
        // size() slots, or the loop throws ArrayIndexOutOfBoundsException.
        int size = size();
        for (int i = 0; i < size; i++) {
            array[i] = get(i);
        }
        return size;
    }

    @Override // java.util.List
    public final ListItr2 listIterator(int i) {
        int size = size();
        // The index may equal size, which puts the iterator after the last element; for an empty
        // list only 0 passes, and the shared iterator is returned.
        if (i >= 0 && i <= size) {
            return isEmpty() ? EMPTY_ITERATOR : new ListItr2(this, i);
        }
        // An out-of-range index is passed to Failures.fail with a message naming the index and
        // size; the null return comes only after that call.
        Failures.fail(Preconditions3.outOfRangeMessage(i, size, "index"));
        return null;
    }

    @Override // java.util.List
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    public AbstractImmutableList(byte b) {
        super(b);
    }
}
