/*
 * Walks a backing container by index. Depending on kind, it returns the keys or entries of an
 * ArrayIndexedList, or the elements of an ObjectArray. It can also remove the element it returned
 * last. The size is captured once at construction and changes only through this iterator's own
 * remove, so edits made to the source by other code are not reflected.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMutableIterator;

public final class IndexedIterator implements Iterator, KMutableIterator {
    /**
     * Counts the elements returned so far, which is also the index the next call reads.
     */
    public int position;
    public boolean canRemove;
    public int size;
    /**
     * Selects what next returns: 0 reads keyAt, 1 reads getEntry, and any other value reads an
     * ObjectArray element.
     */
    public byte kind;
    public Object source;

    public IndexedIterator(ObjectArray objectArray) {
        this(objectArray.size);
        this.kind = 2;
        this.source = objectArray;
    }

    public IndexedIterator(int i) {
        this.size = i;
    }

    public IndexedIterator(ArrayIndexedList list, byte kind) {
        this(list.size);
        this.kind = kind;
        this.source = list;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (!hasNext()) {
            Logger2.throwNoSuchElement();
            return null;
        }
        int i = this.position;
        Object objGet;
        switch (this.kind) {
            case 0:
                objGet = ((ArrayIndexedList) this.source).keyAt(i);
                break;
            case 1:
                objGet = ((ArrayIndexedList) this.source).getEntry(i);
                break;
            default:
                objGet = ((ObjectArray) this.source).elements[i];
                break;
        }
        this.position++;
        this.canRemove = true;
        return objGet;
    }

    @Override // java.util.Iterator
    public final void remove() {
        if (!this.canRemove) {
            Logger2.throwIllegalState("Call next() before removing an element.");
            return;
        }
        // Steps back one so that position again counts what remains before the cursor; for
        // example, after index 2 is returned, position goes from 3 to 2 and size from 5 to 4.
        int i = this.position - 1;
        this.position = i;
        switch (this.kind) {
            case 0:
                ((ArrayIndexedList) this.source).removeAt(i);
                break;
            case 1:
                ((ArrayIndexedList) this.source).removeAt(i);
                break;
            default:
                ((ObjectArray) this.source).removeAt(i);
                break;
        }
        this.size--;
        // Clearing the flag means a second remove without an intervening next is refused.
        this.canRemove = false;
    }
}
