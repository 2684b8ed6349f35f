/*
 * Collection of a map's values whose behaviour depends on kind: kinds 0 and 2 cast backingMap to
 * BackingMap, and kind 1, kind 3 and, in clear, size and iterator, any other value cast it to
 * MultiViewMap. Each operation switches on kind; size and clear always go to the map, while
 * contains and isEmpty go to the map for kinds 1 and 3 and otherwise use AbstractCollection's
 * versions. Removals for kinds 1 and 3 try the iterator-based default first and, when that throws
 * UnsupportedOperationException, find entries by value and remove them through their keys.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

public final class MapCollectionView2 extends AbstractCollection {
    /** Selects which backing map type the view works on and how values are matched. */
    public final byte kind;
    /**
     * The map this view reads and changes; it is cast to the type kind selects on every call.
     */
    public final AbstractMap backingMap;

    public MapCollectionView2(AbstractMap abstractMap, byte b, boolean z) {
        super();
        this.kind = b;
        this.backingMap = abstractMap;
    }

    public MapCollectionView2(AbstractMap abstractMap, byte b) {
        super();
        this.kind = b;
        this.backingMap = abstractMap;
    }

    @Override
    public final void clear() {
        // Clearing the view clears the whole backing map, as the view holds no entries of its own.
        switch (this.kind) {
            case 0:
                ((BackingMap) this.backingMap).clear();
                return;
            case 1:
                ((MultiViewMap) this.backingMap).clear();
                return;
            case 2:
                ((BackingMap) this.backingMap).clear();
                return;
            default:
                ((MultiViewMap) this.backingMap).clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        // Kinds 1 and 3 answer through containsValue; other kinds walk iterator() comparing each
        // value.
        switch (this.kind) {
            case 1:
                return ((MultiViewMap) this.backingMap).containsValue(obj);
            case 3:
                return ((MultiViewMap) this.backingMap).containsValue(obj);
            default:
                return super.contains(obj);
        }
    }

    @Override
    public final boolean isEmpty() {
        // For BackingMap kinds isEmpty is AbstractCollection's, which tests size() and so also
        // reaches the map.
        switch (this.kind) {
            case 1:
                return ((MultiViewMap) this.backingMap).isEmpty();
            case 3:
                return ((MultiViewMap) this.backingMap).isEmpty();
            default:
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        // Kinds 0 and 2 iterate the values of getMap() when it returns a map, and otherwise an
        // array-based iterator over the same BackingMap; kinds 1 and 3 wrap the entry-set
        // iterator.
        switch (this.kind) {
            case 0:
                Map map = ((BackingMap) this.backingMap).getMap();
                return map != null ? map.values().iterator() : new ArrayItemSource((BackingMap) this.backingMap, (byte) 2);
            case 1:
                return new ValueIterator(((MultiViewMap) this.backingMap).entrySet().iterator());
            case 2:
                Map map2 = ((BackingMap) this.backingMap).getMap();
                return map2 != null ? map2.values().iterator() : new ArrayElementView((BackingMap) this.backingMap, (byte) 2);
            default:
                return new MapIterator(((MultiViewMap) this.backingMap).entrySet().iterator());
        }
    }

    @Override
    public final boolean remove(Object obj) {
        boolean remove;
        // Kind 1 matches values with StateHolders.valuesEqual and kind 3 with
        // EqualityHelper.areEqual; both paths remove one entry at most, so with {a:1, b:1}
        // removing 1 drops whichever of a and b the iterator yields first.
        switch (this.kind) {
            case 1:
                MultiViewMap multiViewMap = (MultiViewMap) this.backingMap;
                try {
                    // AbstractCollection.remove walks iterator() and calls its remove, which
                    // throws UnsupportedOperationException when the iterator does not support
                    // removal.
                    remove = super.remove(obj);
                } catch (UnsupportedOperationException unused) {
                    // The iterator cannot remove; remove the first matching entry by its key instead.
                    Iterator it = multiViewMap.entrySet().iterator();
                    while (true) {
                        if (it.hasNext()) {
                            Map.Entry entry = (Map.Entry) it.next();
                            if (StateHolders.valuesEqual(obj, entry.getValue())) {
                                // The loop breaks right after removing by key, so the entry
                                // iterator is not advanced after the map changes.
                                multiViewMap.remove(entry.getKey());
                                remove = true;
                                break;
                            }
                        } else {
                            remove = false;
                            break;
                        }
                    }
                }
                return remove;
            case 3:
                MultiViewMap multiViewMap2 = (MultiViewMap) this.backingMap;
                try {
                    remove = super.remove(obj);
                } catch (UnsupportedOperationException unused2) {
                    // The iterator cannot remove; remove the first matching entry by its key instead.
                    Iterator it2 = multiViewMap2.entrySet().iterator();
                    while (true) {
                        if (it2.hasNext()) {
                            Map.Entry entry2 = (Map.Entry) it2.next();
                            if (EqualityHelper.areEqual(obj, entry2.getValue())) {
                                multiViewMap2.remove(entry2.getKey());
                                remove = true;
                                break;
                            }
                        } else {
                            remove = false;
                            break;
                        }
                    }
                }
                return remove;
            default:
                return super.remove(obj);
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        boolean removeAll;
        // The fallback collects keys whose value is in collection before touching the map, so the
        // entry iterator is finished before any removal; e.g. {a:1, b:2, c:1} with {1} gathers {a,
        // c} and leaves b.
        switch (this.kind) {
            case 1:
                MultiViewMap multiViewMap = (MultiViewMap) this.backingMap;
                try {
                    removeAll = super.removeAll(collection);
                } catch (UnsupportedOperationException unused) {
                    Iterator it = multiViewMap.entrySet().iterator();
                    HashSet hashSet = new HashSet();
                    while (it.hasNext()) {
                        Map.Entry entry = (Map.Entry) it.next();
                        Object key = entry.getKey();
                        if (collection.contains(entry.getValue())) {
                            hashSet.add(key);
                        }
                    }
                    // backing must be a SerializableState here and a BackingMap2 for kind 3, or
                    // the cast throws ClassCastException.
                    removeAll = ((SerializableState) multiViewMap.backing).getKeys().removeAll(hashSet);
                }
                return removeAll;
            case 3:
                MultiViewMap multiViewMap2 = (MultiViewMap) this.backingMap;
                try {
                    removeAll = super.removeAll(collection);
                } catch (UnsupportedOperationException unused2) {
                    Iterator it3 = multiViewMap2.entrySet().iterator();
                    HashSet hashSet = new HashSet();
                    while (it3.hasNext()) {
                        Map.Entry entry2 = (Map.Entry) it3.next();
                        Object key = entry2.getKey();
                        if (collection.contains(entry2.getValue())) {
                            hashSet.add(key);
                        }
                    }
                    removeAll = ((BackingMap2) multiViewMap2.backing).getKeys().removeAll(hashSet);
                }
                return removeAll;
            default:
                return super.removeAll(collection);
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        boolean retainAll;
        // The fallback gathers keys whose value is in collection and keeps only those in the key
        // set; e.g. {a:1, b:2} with {2} keeps b and returns true because a was removed.
        switch (this.kind) {
            case 1:
                MultiViewMap multiViewMap = (MultiViewMap) this.backingMap;
                try {
                    retainAll = super.retainAll(collection);
                } catch (UnsupportedOperationException unused) {
                    Iterator it = multiViewMap.entrySet().iterator();
                    HashSet hashSet = new HashSet();
                    while (it.hasNext()) {
                        Map.Entry entry = (Map.Entry) it.next();
                        Object key = entry.getKey();
                        if (collection.contains(entry.getValue())) {
                            hashSet.add(key);
                        }
                    }
                    retainAll = ((SerializableState) multiViewMap.backing).getKeys().retainAll(hashSet);
                }
                return retainAll;
            case 3:
                MultiViewMap multiViewMap2 = (MultiViewMap) this.backingMap;
                try {
                    // As in kind 1, a successful default retainAll is returned directly and the
                    // fallback runs only on UnsupportedOperationException.
                    retainAll = super.retainAll(collection);
                } catch (UnsupportedOperationException unused2) {
                    Iterator it2 = multiViewMap2.entrySet().iterator();
                    HashSet hashSet2 = new HashSet();
                    while (it2.hasNext()) {
                        Map.Entry entry2 = (Map.Entry) it2.next();
                        Object key2 = entry2.getKey();
                        if (collection.contains(entry2.getValue())) {
                            hashSet2.add(key2);
                        }
                    }
                    retainAll = ((BackingMap2) multiViewMap2.backing).getKeys().retainAll(hashSet2);
                }
                return retainAll;
            default:
                return super.retainAll(collection);
        }
    }

    @Override
    public final int size() {
        // Size always comes from the map rather than from counting the iterator.
        switch (this.kind) {
            case 0:
                return ((BackingMap) this.backingMap).size();
            case 1:
                return ((MultiViewMap) this.backingMap).size();
            case 2:
                return ((BackingMap) this.backingMap).size();
            default:
                return ((MultiViewMap) this.backingMap).size();
        }
    }
}
