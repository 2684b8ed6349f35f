package unnamed;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

/** Iterates an IterableView's source, handing out each element through the view's mapper. */
public final class TransformingIterator implements Iterator, KMappedMarker {
    public final IterableView owner;
    public final Iterator iterator;

    public TransformingIterator(IterableView owner) {
        this.owner = owner;
        this.iterator = owner.source.iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        return this.owner.mapper.invoke(this.iterator.next());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
