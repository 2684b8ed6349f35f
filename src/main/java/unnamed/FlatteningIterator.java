/*
 * Lazily flattens a sequence: each element of owner.source goes through owner.mapper and then
 * IterableIteratorFunction, and the resulting iterator's elements are yielded in order, with empty
 * ones skipped. state is 0 when unknown, 1 when currentInner holds a ready element and 2 when
 * exhausted.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public final class FlatteningIterator implements Iterator, KMappedMarker {
    public final IterableView owner;
    public final Iterator outerIterator;
    public Iterator currentInner;
    public byte state;

    public FlatteningIterator(IterableView outer) {
        this.owner = outer;
        this.outerIterator = outer.source.iterator();
    }

    /**
     * Finds the next non-empty inner iterator, pulling as many outer elements as needed; for
     * example, outer [a, b] where a maps to nothing gives b's iterator.
     */
    public final boolean advance() {
        Iterator iterator = this.currentInner;
        if (iterator != null && iterator.hasNext()) {
            this.state = 1;
            return true;
        }
        do {
            if (!this.outerIterator.hasNext()) {
                this.state = 2;
                // Dropping the inner iterator once the outer one is done makes later calls return
                // false at once.
                this.currentInner = null;
                return false;
            }
            Object next = this.outerIterator.next();
            Iterator it = IterableIteratorFunction.INSTANCE.invoke(this.owner.mapper.invoke(next));
            if (it.hasNext()) {
                this.currentInner = it;
                this.state = 1;
                return true;
            }
        } while (true);
    }

    @Override
    public final boolean hasNext() {
        byte b = this.state;
        if (b == 1) {
            return true;
        }
        if (b == 2) {
            return false;
        }
        return advance();
    }

    @Override
    public final Object next() {
        byte b = this.state;
        if (b == 2) {
            WindowHelper.throwNoSuchElement();
            return null;
        }
        // Here b is 0 or 1, and b of 1 means an element is already ready, so advance is only
        // called from state 0.
        if (b != 0 || advance()) {
            // Resetting to 0 makes the following hasNext look again instead of trusting a used-up
            // element.
            this.state = 0;
            Iterator<Object> it = this.currentInner;
            it.getClass();
            return it.next();
        } else {
            WindowHelper.throwNoSuchElement();
            return null;
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
