/*
 * Iterates the entries of four sorted-map classes that keep some entries in an indexed store and
 * the rest in an overflow map. The kind byte picks the class: 0 is FieldSet3, 1 is
 * CompactSortedMap, 2 is SortedArrayMap, and any other value is ModificationGuard. position walks
 * the indexed entries upward from -1. Once it passes the indexed count, next and hasNext switch to
 * a lazily created iterator over the overflow map's entry set. remove deletes the entry that next
 * last returned.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapEntryIterator implements Iterator {
    public final byte kind;
    /**
     * Set by each next() and cleared by remove(), so at most one remove can follow each next.
     */
    public boolean canRemove;
    /**
     * Iterator over the overflow entries, created when first needed and then reused. The three
     * getters share this one field, and each casts the map to its own class.
     */
    public Iterator delegate;
    public final AbstractMap map;
    /**
     * Index of the entry last returned, or -1 before the first next(). It keeps growing past the
     * indexed count while overflow entries are returned, which is how remove tells the two parts
     * apart.
     */
    public int position;

    /**
     * The map must be an instance of the class that kind selects, or the first call fails with a
     * ClassCastException.
     */
    public MapEntryIterator(AbstractMap abstractMap, byte kind) {
        this.kind = kind;
        this.map = abstractMap;
        this.position = -1;
    }

    /**
     * Fixes kind 2 and rejects a null map up front.
     */
    public MapEntryIterator(SortedArrayMap sortedArrayMap) {
        this.kind = (byte) 2;
        Objects.requireNonNull(sortedArrayMap);
        this.map = sortedArrayMap;
        this.position = -1;
    }

    public final Iterator getFieldSetIterator() {
        Iterator delegate = this.delegate;
        if (delegate == null) {
            delegate = ((FieldSet3) this.map).overflowEntries.entrySet().iterator();
            this.delegate = delegate;
        }
        return delegate;
    }

    public final Iterator getCompactMapIterator() {
        Iterator delegate = this.delegate;
        if (delegate == null) {
            delegate = ((CompactSortedMap) this.map).overflowEntries.entrySet().iterator();
            this.delegate = delegate;
        }
        return delegate;
    }

    /**
     * Kind 2 reads SortedArrayMap's overflow, and every other kind is treated as
     * ModificationGuard, so kinds 0 and 1 use their own getters instead.
     */
    public final Iterator getEntryIterator() {
        switch (this.kind) {
            case 2:
                Iterator delegate2 = this.delegate;
                if (delegate2 == null) {
                    delegate2 = ((SortedArrayMap) this.map).overflowEntries.entrySet().iterator();
                    this.delegate = delegate2;
                }
                return delegate2;
            default:
                Iterator delegate = this.delegate;
                if (delegate == null) {
                    delegate = ((ModificationGuard) this.map).overflowEntries.entrySet().iterator();
                    this.delegate = delegate;
                }
                return delegate;
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                // Example: with 3 indexed entries and position 1, index 2 remains, so the result
                // is true. At position 2, the answer comes from the overflow iterator.
                if (this.position + 1 < ((FieldSet3) this.map).entries.size()) {
                    return true;
                }
                FieldSet3 fieldSet3 = (FieldSet3) this.map;
                // An empty overflow map answers false without creating the overflow iterator.
                return (fieldSet3.overflowEntries.isEmpty() || !getFieldSetIterator().hasNext()) ? false : true;
            case 1:
                if (this.position + 1 < ((CompactSortedMap) this.map).entryCount) {
                    return true;
                }
                CompactSortedMap compactSortedMap = (CompactSortedMap) this.map;
                return (compactSortedMap.overflowEntries.isEmpty() || !getCompactMapIterator().hasNext()) ? false : true;
            case 2:
                if (this.position + 1 >= ((SortedArrayMap) this.map).entryCount) {
                    SortedArrayMap sortedArrayMap = (SortedArrayMap) this.map;
                    return (sortedArrayMap.overflowEntries.isEmpty() || !getEntryIterator().hasNext()) ? false : true;
                }
                return true;
            default:
                if (this.position + 1 >= ((ModificationGuard) this.map).entryCount) {
                    ModificationGuard modificationGuard = (ModificationGuard) this.map;
                    return (modificationGuard.overflowEntries.isEmpty() || !getEntryIterator().hasNext()) ? false : true;
                }
                return true;
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.kind) {
            case 0:
                this.canRemove = true;
                int i = this.position + 1;
                this.position = i;
                // Indexed entries come first by position. Once position reaches the count, entries
                // come from the overflow iterator.
                return i < ((FieldSet3) this.map).entries.size() ? (Map.Entry) ((FieldSet3) this.map).entries.get(this.position) : (Map.Entry) getFieldSetIterator().next();
            case 1:
                this.canRemove = true;
                int i2 = this.position + 1;
                this.position = i2;
                return i2 < ((CompactSortedMap) this.map).entryCount ? (CompactMapEntry) ((CompactSortedMap) this.map).entries[this.position] : (Map.Entry) getCompactMapIterator().next();
            case 2:
                this.canRemove = true;
                int i3 = this.position + 1;
                this.position = i3;
                return i3 < ((SortedArrayMap) this.map).entryCount ? (SortedMapEntry) ((SortedArrayMap) this.map).entries[this.position] : (Map.Entry) getEntryIterator().next();
            default:
                this.canRemove = true;
                int i4 = this.position + 1;
                this.position = i4;
                return i4 < ((ModificationGuard) this.map).entryCount ? (EntryNode) ((ModificationGuard) this.map).entries[this.position] : (Map.Entry) getEntryIterator().next();
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (this.kind) {
            case 0:
                FieldSet3 fieldSet3 = (FieldSet3) this.map;
                // Allowed only right after next(). The flag is cleared first, so a second remove()
                // for the same entry is refused.
                if (this.canRemove) {
                    this.canRemove = false;
                    int fieldSetCount = FieldSet3.sharedCount;
                    // checkMutable runs before any change is made.
                    fieldSet3.checkMutable();
                    if (this.position < ((FieldSet3) this.map).entries.size()) {
                        FieldSet3 fieldSet32 = (FieldSet3) this.map;
                        // position steps back one, so the following next() reads index i again and
                        // stays in step when later entries move down to fill the gap. Example:
                        // after index 1 is returned, remove() deletes it and sets position to 0,
                        // and next() then reads index 1.
                        int i = this.position;
                        this.position = i - 1;
                        fieldSet32.removeArrayEntryAt(i);
                        return;
                    }
                    // Past the indexed count, the entry came from the overflow iterator, so that
                    // iterator removes it itself.
                    getFieldSetIterator().remove();
                    return;
                }
                // Reached when remove() is called before any next(), or twice after a single
                // next().
                Errors.illegalState("remove() was called before next()");
                return;
            case 1:
                CompactSortedMap compactSortedMap = (CompactSortedMap) this.map;
                // Cases 1 and 2 and the default repeat this removal logic against their own map
                // class.
                if (this.canRemove) {
                    this.canRemove = false;
                    int compactCount = CompactSortedMap.sharedCount;
                    compactSortedMap.checkMutable();
                    if (this.position < ((CompactSortedMap) this.map).entryCount) {
                        CompactSortedMap compactSortedMap2 = (CompactSortedMap) this.map;
                        int i2 = this.position;
                        this.position = i2 - 1;
                        compactSortedMap2.removeArrayEntryAt(i2);
                        return;
                    }
                    getCompactMapIterator().remove();
                    return;
                }
                Errors.illegalState("remove() was called before next()");
                return;
            case 2:
                if (this.canRemove) {
                    this.canRemove = false;
                    SortedArrayMap sortedArrayMap = (SortedArrayMap) this.map;
                    sortedArrayMap.checkMutable();
                    if (this.position < ((SortedArrayMap) this.map).entryCount) {
                        SortedArrayMap sortedArrayMap2 = (SortedArrayMap) this.map;
                        int i3 = this.position;
                        this.position = i3 - 1;
                        sortedArrayMap2.removeArrayEntryAt(i3);
                        return;
                    }
                    getEntryIterator().remove();
                    return;
                }
                Errors.illegalState("remove() was called before next()");
                return;
            default:
                ModificationGuard modificationGuard = (ModificationGuard) this.map;
                if (this.canRemove) {
                    this.canRemove = false;
                    int guardCount = ModificationGuard.sharedCount;
                    modificationGuard.checkMutable();
                    if (this.position < ((ModificationGuard) this.map).entryCount) {
                        ModificationGuard modificationGuard2 = (ModificationGuard) this.map;
                        int i4 = this.position;
                        this.position = i4 - 1;
                        modificationGuard2.removeArrayEntryAt(i4);
                        return;
                    }
                    getEntryIterator().remove();
                    return;
                }
                Errors.illegalState("remove() was called before next()");
                return;
        }
    }
}
