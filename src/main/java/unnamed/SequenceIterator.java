/*
 * Walks a generated sequence lazily. The first element comes from the sequence's source action and
 * each later one from applying its order function to the previous one, stopping at the first null.
 * state is -2 before the seed, -1 when the next value still has to be computed, 1 when one is
 * buffered and 0 when finished.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;

public final class SequenceIterator implements Iterator, KMappedMarker {
    public Object buffered;
    public final FileTreeIterable sequence;
    public int state;

    public SequenceIterator(FileTreeIterable sequence) {
        this.sequence = sequence;
        this.state = -2;
    }

    // Computes the next element: the seed on the first call, then the successor of the last one.
    public final void advance() {
        Object next;
        if (this.state == -2) {
            next = ((Action) this.sequence.source).invoke();
        } else {
            next = ((Function1) this.sequence.order).invoke(this.buffered);
        }
        this.buffered = next;
        this.state = next != null ? 1 : 0;
    }

    @Override
    public final boolean hasNext() {
        if (this.state < 0) {
            this.advance();
        }
        return this.state == 1;
    }

    @Override
    public final Object next() {
        if (this.state < 0) {
            this.advance();
        }
        // State 0 means the sequence ended at a null, so there is no element to return.
        if (this.state == 0) {
            WindowHelper.throwNoSuchElement();
            return null;
        }
        Object t = this.buffered;

        t.getClass();
        // Using -1 rather than -2 makes the next hasNext or next compute the successor of t
        // instead of asking the source for the seed again.
        this.state = -1;
        return t;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
