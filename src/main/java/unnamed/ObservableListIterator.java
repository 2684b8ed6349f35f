/*
 * List iterator over a WrappedCollection's delegate list: every operation first calls
 * checkModCount and then forwards to the wrapped list iterator. The one-argument constructor
 * leaves the starting iterator to the superclass, and the other starts at index i of the delegate
 * list.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

public final class ObservableListIterator extends MapCollectionIterator implements ListIterator {
    public final WrappedCollection collection;

    public ObservableListIterator(WrappedCollection observableList) {
        super(observableList, (byte) 0);
        this.collection = observableList;
    }

    public ObservableListIterator(WrappedCollection observableList, int i) {
        super(observableList, ((List) observableList.delegate).listIterator(i), (byte) 0);
        this.collection = observableList;
    }

    @Override
    public final void add(Object obj) {
        WrappedCollection wrappedCollection = this.collection;
        // Emptiness is read before the add, so updateMapEntry runs only when this add inserts the
        // collection's first element.
        boolean zIsEmpty = wrappedCollection.isEmpty();
        checkModCount();
        ((ListIterator) delegate).add(obj);
        if (zIsEmpty) {
            wrappedCollection.updateMapEntry();
        }
    }

    @Override
    public final boolean hasPrevious() {
        checkModCount();
        return ((ListIterator) delegate).hasPrevious();
    }

    @Override
    public final int nextIndex() {
        checkModCount();
        return ((ListIterator) delegate).nextIndex();
    }

    @Override
    public final Object previous() {
        checkModCount();
        return ((ListIterator) delegate).previous();
    }

    @Override
    public final int previousIndex() {
        checkModCount();
        return ((ListIterator) delegate).previousIndex();
    }

    @Override
    public final void set(Object obj) {
        // set replaces an element without changing the size, so emptiness cannot change and no map
        // update follows.
        checkModCount();
        ((ListIterator) delegate).set(obj);
    }
}
