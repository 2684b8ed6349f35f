/*
 * List view that presents a backing list in reverse order and writes every change through to it.
 * Element positions map to size-1-p, insertion positions map to size-p through mirror, and a
 * sublist is the reversed matching backing sublist.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class ReversedList<T> extends AbstractList<T> {
    public final List<T> forwardList;

    public ReversedList(List<T> forwardList) {
        forwardList.getClass();
        this.forwardList = forwardList;
    }

    // Maps an insertion position in this view to the matching position in the backing list.
    public final int mirror(int position) {
        int size = this.forwardList.size();
        Checks.checkPositionIndex(position, size);
        // Example: with size 3, inserting at view position 0 adds at backing position 3, the end,
        // which reads as the first element of the view.
        return size - position;
    }

    public final void add(int position, T element) {
        this.forwardList.add(mirror(position), element);
    }

    public final void clear() {
        this.forwardList.clear();
    }

    public final T get(int position) {
        List<T> list = this.forwardList;
        int size = list.size();
        Checks.checkElementIndex(position, size);
        // Example: with size 4, view index 0 reads backing index 3, and index 4 fails the bounds
        // check.
        return list.get((size - 1) - position);
    }

    public final Iterator<T> iterator() {
        return listIterator();
    }

    public final ListIterator<T> listIterator(int position) {
        // The returned iterator wraps a backing list iterator that starts at the mirrored
        // position.
        return new ReversedListIterator(this, this.forwardList.listIterator(mirror(position)));
    }

    public final T remove(int position) {
        List<T> list = this.forwardList;
        int size = list.size();
        Checks.checkElementIndex(position, size);
        return list.remove((size - 1) - position);
    }

    public final void removeRange(int fromIndex, int toIndex) {
        // Clearing the reversed sublist removes the matching range from the backing list.
        subList(fromIndex, toIndex).clear();
    }

    public final T set(int position, T element) {
        List<T> list = this.forwardList;
        int size = list.size();
        Checks.checkElementIndex(position, size);
        return list.set((size - 1) - position, element);
    }

    public final int size() {
        return this.forwardList.size();
    }

    public final List<T> subList(int fromIndex, int toIndex) {
        Checks.checkPositionIndexes(fromIndex, toIndex, size());
        // View range [from, to) maps to backing [size-to, size-from); for example, with size 5,
        // view [1,3) is backing [2,4) reversed.
        return Lists.reverse(this.forwardList.subList(mirror(toIndex), mirror(fromIndex)));
    }
}
