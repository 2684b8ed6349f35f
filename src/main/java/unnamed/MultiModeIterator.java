/*
 * Iterates in one of two modes fixed by the constructor. Mode 0 wraps another iterator and maps
 * each element through a MappingFunction. Mode 1 walks the leaves of a ConcatNode tree from left
 * to right. The fields source and pending hold the iterator and mapper in mode 0, and the node
 * stack and next leaf in mode 1.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Iterator;

public final class MultiModeIterator implements Iterator {
    public byte mode;
    public final Object source;
    public Object pending;

    public MultiModeIterator(Iterator iterator, MappingFunction mapper) {
        this.mode = 0;
        this.pending = mapper;
        this.mode = 0;
        // getClass() throws NullPointerException on a null iterator, so a null source fails here
        // rather than on first use.
        iterator.getClass();
        this.source = iterator;
    }

    public MultiModeIterator(cw7 byteString) {
        this.mode = 1;
        if (byteString instanceof ConcatNode) {
            ConcatNode concatNode = (ConcatNode) byteString;
            // The stack holds concat nodes whose right subtrees are still unvisited. The node's
            // depth field sets its initial capacity.
            ArrayDeque arrayDeque = new ArrayDeque(concatNode.depth);
            this.source = arrayDeque;
            arrayDeque.push(concatNode);
            cw7 leftChild = concatNode.left;
            while (leftChild instanceof ConcatNode) {
                ConcatNode childNode = (ConcatNode) leftChild;
                ((ArrayDeque) this.source).push(childNode);
                leftChild = childNode.left;
            }
            // The leftmost leaf becomes the first element even when it is empty. Empty leaves are
            // skipped only later, in nextLeaf.
            this.pending = (ByteArrayInput) leftChild;
            return;
        }
        this.source = null;
        this.pending = (ByteArrayInput) byteString;
    }

    public final ByteArrayInput nextLeaf() {
        ByteArrayInput current = (ByteArrayInput) this.pending;
        if (current == null) {
            WindowHelper.throwNoSuchElement();
            return null;
        }
        ArrayDeque arrayDeque = (ArrayDeque) this.source;
        ByteArrayInput nextPending = null;
        if (arrayDeque != null) {
            // Pops the nearest unvisited right subtree, descends its left spine pushing each
            // concat node, and skips empty leaves. For ((a,b),c), the stack starts as root then
            // (a,b). Returning a pops (a,b) and makes b pending. Returning b pops the root and
            // makes c pending.
            while (arrayDeque != null && !arrayDeque.isEmpty()) {
                cw7 node = ((ConcatNode) arrayDeque.pop()).right;
                while (node instanceof ConcatNode) {
                    ConcatNode concatNode = (ConcatNode) node;
                    arrayDeque.push(concatNode);
                    node = concatNode.left;
                }
                ByteArrayInput leaf = (ByteArrayInput) node;
                if (leaf.size() != 0) {
                    nextPending = leaf;
                    break;
                }
            }
        }
        this.pending = nextPending;
        return current;
    }

    @Override
    public final boolean hasNext() {
        // In mode 1, hasNext is true exactly while a leaf is pending. After the last leaf, pending
        // is null.
        switch (this.mode) {
            case 0:
                return ((Iterator) this.source).hasNext();
            default:
                return ((ByteArrayInput) this.pending) != null;
        }
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                return ((MappingFunction) this.pending).apply(((Iterator) this.source).next());
            default:
                return nextLeaf();
        }
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                ((Iterator) this.source).remove();
                break;
            default:
                // Leaves of a tree cannot be removed, so only mode 0 passes removal to the wrapped
                // iterator.
                throw new UnsupportedOperationException();
        }
    }
}
