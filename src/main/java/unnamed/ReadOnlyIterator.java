/*
 * An iterator wrapper that refuses removal. In mode 0 it pairs each delegate element with a
 * running zero-based index, and in the other mode it stops after a countdown of index elements.
 */
package unnamed;

import java.util.Iterator;

public final class ReadOnlyIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    // 0: yields indexed values of the delegate, 1: yields at most "index" elements of the delegate
    public final byte kind;
    public int index;
    public final Iterator delegate;

    public ReadOnlyIterator(Iterator iterator) {
        // The only constructor sets mode 0, with index starting at 0.
        this.kind = 0;
        this.delegate = iterator;
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0: {
                return this.delegate.hasNext();
            }
            default: {
                // Needs both budget left and a delegate element.
                return this.index > 0 && this.delegate.hasNext();
            }
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0: {
                int index = this.index;
                this.index = index + 1;
                // index goes negative only after passing Integer.MAX_VALUE, so the overflow is
                // reported instead of yielding a negative index.
                if (index < 0) {
                    CollectionUtilsKt.throwIndexOverflow();
                    throw null;
                }
                Object element = this.delegate.next();
                // E.g. the first three calls yield indices 0, 1 and 2 paired with the delegate's
                // elements.
                return new IndexedValue2(index, element);
            }
            default: {
                int index = this.index;
                // E.g. with index 2, two calls return elements and the third reaches
                // throwNoSuchElement.
                if (index != 0) {
                    this.index = index - 1;
                    return this.delegate.next();
                }
                WindowHelper.throwNoSuchElement();
                return null;
            }
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            default: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
    }
}
