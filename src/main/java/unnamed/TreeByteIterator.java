/*
 * Yields the bytes of a ConcatNode tree in order. A MultiModeIterator walks the leaves, and each
 * leaf is read through a ByteArrayIterator. current becomes null once the last leaf is drained.
 */
package unnamed;

public final class TreeByteIterator extends IteratorBase {
    public final MultiModeIterator leaves;
    public IteratorBase current;

    public TreeByteIterator(ConcatNode root) {
        super((byte) 8);
        this.leaves = new MultiModeIterator(root);
        this.current = advance();
    }

    @Override
    public final byte nextByte() {
        IteratorBase byteArrayIterator = this.current;
        if (byteArrayIterator == null) {
            WindowHelper.throwNoSuchElement();
            return 0;
        }

        byte result = byteArrayIterator.nextByte();
        // Advancing as soon as a leaf runs out, not on the next call, lets hasNext be a plain null
        // check on current.
        if (!this.current.hasNext()) {
            this.current = advance();
        }

        return result;
    }

    public final ByteArrayIterator advance() {
        var current = leaves;
        if (current.hasNext()) {
            ByteArrayInput byteArrayInput = leaves.nextLeaf();
            return new ByteArrayIterator(byteArrayInput);
        }
        return null;
    }

    @Override
    public final boolean hasNext() {
        return current != null;
    }
}
