package unnamed;

import java.util.Iterator;

/** Yields each element of source paired with its index, as IndexedValue2 (read-only). */
public final class IndexingIterator implements Iterator {
    public final Iterator source;
    public int index;

    public IndexingIterator(Iterator source) {
        this.source = source;
    }

    @Override
    public final boolean hasNext() {
        return this.source.hasNext();
    }

    @Override
    public final Object next() {
        int index = this.index;
        this.index = index + 1;
        if (index < 0) {
            throw new ArithmeticException("Index overflow has happened.");
        }
        return new IndexedValue2(index, this.source.next());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
