package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * The list iterator of a ReversedList: walks the backing list's iterator backwards, so next() is
 * the backing iterator's previous() and indices are mirrored.
 */
public final class ReversedListIterator<T> implements ListIterator<T> {
    public final ReversedList<T> list;
    public final ListIterator<T> forwardIterator;
    public boolean canRemoveOrSet;

    public ReversedListIterator(ReversedList<T> list, ListIterator<T> forwardIterator) {
        this.list = list;
        this.forwardIterator = forwardIterator;
    }

    @Override
    public void add(T element) {
        forwardIterator.add(element);
        forwardIterator.previous();
        canRemoveOrSet = false;
    }

    @Override
    public boolean hasNext() {
        return forwardIterator.hasPrevious();
    }

    @Override
    public boolean hasPrevious() {
        return forwardIterator.hasNext();
    }

    @Override
    public T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        canRemoveOrSet = true;
        return forwardIterator.previous();
    }

    @Override
    public int nextIndex() {
        return list.mirror(forwardIterator.nextIndex());
    }

    @Override
    public T previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        canRemoveOrSet = true;
        return forwardIterator.next();
    }

    @Override
    public int previousIndex() {
        return nextIndex() - 1;
    }

    @Override
    public void remove() {
        if (!canRemoveOrSet) {
            throw new IllegalStateException("no calls to next() since the last call to remove()");
        }
        forwardIterator.remove();
        canRemoveOrSet = false;
    }

    @Override
    public void set(T element) {
        if (!canRemoveOrSet) {
            throw new IllegalStateException();
        }
        forwardIterator.set(element);
    }
}
