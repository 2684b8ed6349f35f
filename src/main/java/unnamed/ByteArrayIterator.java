/*
 * Walks a cw7 source by index, from 0 up to a bound read once at construction, and returns one
 * element per nextByte call.
 */
package unnamed;

public final class ByteArrayIterator extends IteratorBase {
    public final cw7 source;
    public int current;
    public final int size;

    public ByteArrayIterator(cw7 bytes) {
        super((byte) 8);
        this.source = bytes;
        this.current = 0;
        this.size = bytes.d();
    }

    @Override
    public final byte nextByte() {
        int i = this.current;
        if (i < this.size) {
            this.current = i + 1;
            return this.source.b(i);
        }
        // Past the bound, WindowHelper.throwNoSuchElement is called and current is left unchanged.
        WindowHelper.throwNoSuchElement();
        return (byte) 0;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.current < this.size;
    }
}
