/*
 * Immutable set holding exactly one non-null element. contains, hashCode, size and toString all
 * derive from that element, and iteration, array copy and the list view each yield it once.
 */
package unnamed;

import java.util.Iterator;

public final class SingleElementSet extends ImmutableSetBase {
    public final transient Object element;

    public SingleElementSet(Object obj) {
        // getClass throws NullPointerException for a null argument, so element is never null
        // afterwards.
        obj.getClass();
        this.element = obj;
    }

    @Override
    public final AbstractSetView createAsList() {
        ArrayListIterator emptyIterator = AbstractSetView.EMPTY_ITERATOR;
        Object[] elements = {this.element};
        // The list view is built over a fresh one-slot array after its elements are checked for
        // null.
        ArrayChecks.requireNonNullElements(1, elements);
        return AbstractSetView.fromArray(1, elements);
    }

    @Override
    public final int copyIntoArray(Object[] elements) {
        // This writes at index 0 whatever the array holds, so the caller must pass at least one
        // slot. The return value is the number of elements written.
        elements[0] = this.element;
        return 1;
    }

    @Override
    public final boolean contains(Object obj) {
        // Delegating to element.equals gives false for null under the usual equals contract,
        // rather than throwing.
        return this.element.equals(obj);
    }

    @Override
    public final boolean isPartial() {
        return false;
    }

    @Override
    public final IteratorBase createIterator() {
        return new SingletonIterator(this.element);
    }

    public final int hashCode() {
        // This matches the Set rule that a set's hash is the sum of its elements' hashes.
        return this.element.hashCode();
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return createIterator();
    }

    public final int size() {
        return 1;
    }

    public final String toString() {
        // An element whose toString is "x" gives "[x]".
        return "[" + this.element.toString() + "]";
    }
}
