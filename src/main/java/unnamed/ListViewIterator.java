/*
 * Implements a fail-fast ListIterator over either a SubListView or a BackingArrayList, and each
 * method branches on kind to pick the cast and bounds. cursor sits between elements: next reads
 * the element at cursor and advances, and previous steps back and reads. lastReturned holds the
 * index of the element last read so that remove and set know their target, and add and remove
 * reset it to -1. next, previous, add, remove and set first compare a modification count with
 * expectedModCount and report a concurrent modification on mismatch; add and remove refresh the
 * snapshot after their own change.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.ListIterator;

public final class ListViewIterator implements ListIterator, KMappedMarker {
    // 0 iterates a sub list view, anything else iterates the backing list itself.
    public final byte kind;
    public final AbstractIndexedList list;
    /**
     * Index of the element next would return, counted within the sub list for kind 0; runs from 0
     * to the list's length.
     */
    public int cursor;
    /**
     * Index of the element last returned by next or previous, or -1 when no element may be removed
     * or replaced.
     */
    public int lastReturned;
    /**
     * Snapshot taken at construction and again after this iterator's own add or remove, so only
     * outside changes cause a mismatch.
     */
    public int expectedModCount;

    public ListViewIterator(SubListView subListView, int i) {
        this.kind = 0;
        this.list = subListView;
        this.cursor = i;
        this.lastReturned = -1;
        this.expectedModCount = SubListView.modCountOf(subListView);
    }

    public ListViewIterator(BackingArrayList backingArrayList, int i) {
        this.kind = 1;
        this.list = backingArrayList;
        this.cursor = i;
        this.lastReturned = -1;
        this.expectedModCount = BackingArrayList.modCountOf(backingArrayList);
    }

    /**
     * Used for kind 1; a different count means the list was changed other than through this
     * iterator.
     */
    public final void checkListModCount() {
        if (BackingArrayList.modCountOf((BackingArrayList) this.list) == this.expectedModCount) {
            return;
        }
        Unreachable.concurrentModification();
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        switch (this.kind) {
            case 0:
                checkSubListModCount();
                ((SubListView) this.list).add(this.cursor, obj);
                // Stepping past the inserted element means a following next returns the element
                // that was at cursor, and previous returns the new one.
                this.cursor = this.cursor + 1;
                // Clearing lastReturned forbids remove or set until next or previous is called
                // again.
                this.lastReturned = -1;
                // Refreshes the snapshot so this iterator's own insertion does not trip the next
                // check.
                this.expectedModCount = SubListView.modCountOf((SubListView) this.list);
                return;
            default:
                checkListModCount();
                ((BackingArrayList) this.list).add(this.cursor, obj);
                this.cursor = this.cursor + 1;
                this.lastReturned = -1;
                this.expectedModCount = BackingArrayList.modCountOf((BackingArrayList) this.list);
                return;
        }
    }

    /**
     * Sub list iterators check the root list's count, so a change made through the root or through
     * another view is also caught.
     */
    public final void checkSubListModCount() {
        if (BackingArrayList.modCountOf(((SubListView) this.list).root) == this.expectedModCount) {
            return;
        }
        Unreachable.concurrentModification();
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                int i = this.cursor;
                SubListView subListView = (SubListView) this.list;
                if (i < subListView.length) {
                    return true;
                }
                return false;
            default:
                int i2 = this.cursor;
                BackingArrayList backingArrayList = (BackingArrayList) this.list;
                if (i2 >= backingArrayList.length) {
                    return false;
                }
                return true;
        }
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        switch (this.kind) {
            case 0:
                return this.cursor > 0;
            default:
                return this.cursor > 0;
        }
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final Object next() {
        switch (this.kind) {
            case 0:
                checkSubListModCount();
                int i = this.cursor;
                SubListView subListView = (SubListView) this.list;
                if (i >= subListView.length) {
                    WindowHelper.noSuchElement();
                    return null;
                }
                this.cursor = i + 1;
                this.lastReturned = i;
                // Sub list index i maps to backing slot offset + i; e.g. offset 3 and cursor 2
                // read backing[5].
                return subListView.backing[subListView.offset + i];
            default:
                checkListModCount();
                int i2 = this.cursor;
                BackingArrayList backingArrayList = (BackingArrayList) this.list;
                if (i2 >= backingArrayList.length) {
                    WindowHelper.noSuchElement();
                    return null;
                }
                this.cursor = i2 + 1;
                this.lastReturned = i2;
                return backingArrayList.backing[i2];
        }
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        switch (this.kind) {
            case 0:
                return this.cursor;
            default:
                return this.cursor;
        }
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        switch (this.kind) {
            case 0:
                checkSubListModCount();
                int i = this.cursor;
                if (i <= 0) {
                    WindowHelper.noSuchElement();
                    return null;
                }
                this.cursor = i - 1;
                this.lastReturned = i - 1;
                SubListView subListView = (SubListView) this.list;
                // Reads the element just before the old cursor; e.g. cursor 4 moves to 3 and reads
                // backing[offset + 3].
                return subListView.backing[subListView.offset + i + -1];
            default:
                checkListModCount();
                int i2 = this.cursor;
                if (i2 <= 0) {
                    WindowHelper.noSuchElement();
                    return null;
                }
                this.cursor = i2 - 1;
                this.lastReturned = i2 - 1;
                return ((BackingArrayList) this.list).backing[i2 + -1];
        }
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        switch (this.kind) {
            case 0:
                // Gives -1 at the start of the list, where hasPrevious is false.
                return this.cursor - 1;
            default:
                return this.cursor - 1;
        }
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final void remove() {
        switch (this.kind) {
            case 0:
                SubListView subListView = (SubListView) this.list;
                checkSubListModCount();
                int i = this.lastReturned;
                if (i != -1) {
                    subListView.removeAt(i);
                    // Moving cursor to the removed index steps it back by one after next, and
                    // leaves it in place after previous.
                    this.cursor = this.lastReturned;
                    this.lastReturned = -1;
                    this.expectedModCount = SubListView.modCountOf(subListView);
                    return;
                }
                // remove with no next or previous before it, or called twice in a row, reports an
                // illegal state instead.
                WindowHelper.illegalState("Call next() or previous() before removing element from the iterator.");
                return;
            default:
                AbstractIndexedList abstractIndexedList = this.list;
                checkListModCount();
                int i2 = this.lastReturned;
                if (i2 != -1) {
                    ((BackingArrayList) abstractIndexedList).removeAt(i2);
                    this.cursor = this.lastReturned;
                    this.lastReturned = -1;
                    this.expectedModCount = BackingArrayList.modCountOf((BackingArrayList) abstractIndexedList);
                    return;
                }
                WindowHelper.illegalState("Call next() or previous() before removing element from the iterator.");
                return;
        }
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        switch (this.kind) {
            case 0:
                checkSubListModCount();
                int i = this.lastReturned;
                // set leaves cursor and lastReturned unchanged, so the same element can be
                // replaced repeatedly.
                if (i != -1) {
                    ((SubListView) this.list).set(i, obj);
                    return;
                }
                WindowHelper.illegalState("Call next() or previous() before replacing element from the iterator.");
                return;
            default:
                checkListModCount();
                int i2 = this.lastReturned;
                if (i2 != -1) {
                    ((BackingArrayList) this.list).set(i2, obj);
                    return;
                }
                WindowHelper.illegalState("Call next() or previous() before replacing element from the iterator.");
                return;
        }
    }
}
