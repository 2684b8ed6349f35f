package unnamed;

import java.util.Iterator;

/**
 * Base of the read-only iterators, by kind: 8 iterates bytes (next boxes nextByte()); the others
 * give their own next(). Removal is not supported.
 */
public abstract class IteratorBase implements Iterator {
    public final byte kind;

    public IteratorBase(byte kind) {
        this.kind = kind;
    }

    public byte nextByte() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object next() {
        return Byte.valueOf(nextByte());
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
