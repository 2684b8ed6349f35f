/*
 * Walks a BackingMap's slots by index, and subclasses turn each index into the returned object
 * through elementAt. It fails fast: next and remove first compare the map's modCount with the
 * snapshot taken at construction. A nextIndex below 0 means no more elements, and a lastReturned
 * of -1 means remove has nothing to delete. Both variants run the same steps, but variant 1 checks
 * the remove guard through ArgumentChecks2.checkState.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Objects;

public abstract class HashMapIterator implements Iterator {
    public final byte variant;
    /**
     * remove raises this snapshot by 32 after its own deletion, so it keeps matching only if the
     * map's remove changes modCount by that same amount.
     */
    public int expectedModCount;
    public int lastReturned;
    public final AbstractMap map;
    public int nextIndex;

    public HashMapIterator(BackingMap backingMap) {
        this.variant = (byte) 0;
        this.map = backingMap;
        this.expectedModCount = backingMap.modCount;
        // An empty map starts at -1, so hasNext is false before any call to next.
        this.nextIndex = backingMap.isEmpty() ? -1 : 0;
        this.lastReturned = -1;
    }

    /**
     * The byte argument is ignored; it only selects this overload, which sets variant 1.
     */
    public HashMapIterator(BackingMap backingMap, byte b) {
        this.variant = (byte) 1;
        this.map = backingMap;
        this.expectedModCount = backingMap.modCount;
        this.nextIndex = backingMap.isEmpty() ? -1 : 0;
        this.lastReturned = -1;
    }

    public abstract Object elementAt(int i);

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.variant) {
            case 0:
                return this.nextIndex >= 0;
            default:
                return this.nextIndex >= 0;
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.variant) {
            case 0:
                BackingMap backingMap = (BackingMap) this.map;
                if (backingMap.modCount != this.expectedModCount) {
                    Unreachable.throwConcurrentModification();
                    return null;
                }
                if (!hasNext()) {
                    WindowHelper.throwNoSuchElement();
                    return null;
                }
                Object elementAt = elementAt(this.nextIndex);
                int i = this.nextIndex;
                this.lastReturned = i;
                // Slots are visited in order from 0 to limit - 1; with limit 3, returning slot 2
                // sets nextIndex to -1 and ends the walk.
                int i2 = i + 1;
                if (i2 >= backingMap.limit) {
                    i2 = -1;
                }
                this.nextIndex = i2;
                return elementAt;
            default:
                BackingMap backingMap2 = (BackingMap) this.map;
                if (backingMap2.modCount != this.expectedModCount) {
                    Unreachable.throwConcurrentModification();
                    return null;
                }
                if (!hasNext()) {
                    WindowHelper.throwNoSuchElement();
                    return null;
                }
                Object elementAt2 = elementAt(this.nextIndex);
                int i3 = this.nextIndex;
                this.lastReturned = i3;
                int i4 = i3 + 1;
                if (i4 >= backingMap2.limit) {
                    i4 = -1;
                }
                this.nextIndex = i4;
                return elementAt2;
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        BackingMap backingMap;
        switch (this.variant) {
            case 0:
                backingMap = (BackingMap) this.map;
                int i = backingMap.modCount;
                int i2 = this.expectedModCount;
                if (i != i2) {
                    Unreachable.throwConcurrentModification();
                    return;
                }
                if (!(this.lastReturned >= 0)) {
                    WindowHelper.throwIllegalState("no calls to next() since the last call to remove()");
                    return;
                }
                this.expectedModCount = i2 + 32;
                Object[] objArr = backingMap.keys;
                Objects.requireNonNull(objArr);
                // Deletion goes by the key stored at the last returned slot.
                backingMap.remove(objArr[this.lastReturned]);
                // Stepping back one keeps the next element reachable if the removal shifts later
                // slots down; a nextIndex of -1 becomes -2, which hasNext still treats as
                // exhausted.
                this.nextIndex--;
                // Cleared so that a second remove without a fresh next fails the guard.
                this.lastReturned = -1;
                return;
            default:
                backingMap = (BackingMap) this.map;
                if (backingMap.modCount != this.expectedModCount) {
                    Unreachable.throwConcurrentModification();
                    return;
                }
                ArgumentChecks2.checkState("no calls to next() since the last call to remove()", this.lastReturned >= 0);
                this.expectedModCount += 32;
                Object[] objArr2 = backingMap.keys;
                Objects.requireNonNull(objArr2);
                backingMap.remove(objArr2[this.lastReturned]);
                this.nextIndex--;
                this.lastReturned = -1;
                return;
        }
    }
}
