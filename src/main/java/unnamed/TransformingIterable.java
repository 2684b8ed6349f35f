/*
 * Lazy iterable view that wraps each fresh iterator of source in a FilteringIterator driven by the
 * predicate, so elements are examined only during iteration.
 */
package unnamed;

import com.google.common.base.Predicate;

import java.util.Iterator;

public final class TransformingIterable extends LazyIterable {
    public final Iterable source;
    public final Predicate transform;

    public TransformingIterable(Iterable source, Predicate transform) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public final Iterator iterator() {
        Iterator iterator = this.source.iterator();
        // Calling getClass throws a NullPointerException here if source returned a null iterator.
        iterator.getClass();
        return new FilteringIterator(iterator, this.transform);
    }
}
