package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

/**
 * Read-only iterator whose elements are produced on demand by {@link #computeNext()}.
 * State: 0 = not ready, 1 = ready, 2 = done, 3 = failed.
 */
public abstract class StateIterator implements Iterator, KMappedMarker {
    public Object nextValue;
    public byte state;

    public StateIterator() {
    }

    @Override
    public final boolean hasNext() {
        byte b = this.state;
        if (b != 0) {
            if (b != 1) {
                if (b == 2) {
                    return false;
                }
                WindowHelper.throwIllegalArgument("hasNext called when the iterator is in the FAILED state.");
                return false;
            }
            return true;
        }
        this.state = (byte) 3;
        computeNext();
        if (this.state == 1) {
            return true;
        }
        return false;
    }

    @Override
    public final Object next() {
        byte b = this.state;
        if (b == 1) {
            this.state = (byte) 0;
            return this.nextValue;
        } else if (b != 2) {
            this.state = (byte) 3;
            computeNext();
            if (this.state == 1) {
                this.state = (byte) 0;
                return this.nextValue;
            }
        }
        WindowHelper.throwNoSuchElement();
        return null;
    }

    public abstract void computeNext();

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
