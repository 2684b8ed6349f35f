package unnamed;

import java.util.Iterator;

public final class TransformingIterable extends LazyIterable {
    public final Iterable source;
    public final IterableTransform transform;

    public TransformingIterable(Iterable source, IterableTransform transform) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public final Iterator iterator() {
        Iterator iterator = this.source.iterator();
        iterator.getClass();
        return new FilteringIterator(iterator, this.transform);
    }
}
