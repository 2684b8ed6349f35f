/*
 * ListIterator over a kl7 collection, built on qf7. The index constructor places the inner
 * iterator at that position with listIterator on the collection's Z list. Every method calls a()
 * first and then forwards to the inner ListIterator kept in Y. add also calls the collection's own
 * a() when the insertion went into an empty collection.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

public final class WrappedListIterator extends qf7 implements ListIterator {
    public final kl7 wrappedList;

    /**
     * Field wrappedList keeps the concrete kl7 so add() can call its a() hook.
     */
    public WrappedListIterator(kl7 collection) {
        super(collection);
        this.wrappedList = collection;
    }

    public WrappedListIterator(kl7 collection, int index) {
        super(collection, ((List) collection.Z).listIterator(index));
        this.wrappedList = collection;
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        kl7 collection = this.wrappedList;
        // Emptiness is checked before inserting, because afterwards the collection always holds
        // the new element; so collection.a() runs only for an add into an empty collection.
        boolean wasEmpty = collection.isEmpty();
        a();
        ((ListIterator) this.Y).add(obj);
        if (wasEmpty) {
            collection.a();
        }
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        a();
        return ((ListIterator) this.Y).hasPrevious();
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        a();
        return ((ListIterator) this.Y).nextIndex();
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        a();
        return ((ListIterator) this.Y).previous();
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        a();
        return ((ListIterator) this.Y).previousIndex();
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        a();
        ((ListIterator) this.Y).set(obj);
    }
}
