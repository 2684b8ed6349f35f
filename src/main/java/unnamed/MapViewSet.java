/*
 * Set view over a map, working in one of two modes chosen by the constructor. In mode 0 it acts as
 * an entry set for a MultiViewMap: membership goes through the entry set of its map, and removal
 * deletes the key from the backing map and clears the removed value collection. In mode 1 it acts
 * as the key set of a BackingMap whose values are collections, so removing a key also empties that
 * key's collection. size, isEmpty and iterator delegate to the chosen map.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

public final class MapViewSet extends AbstractSetView2 {
    public final byte mode;
    public final AbstractMap source;

    public MapViewSet(BackingMap2 owner, BackingMap map) {
        super((byte) 1);
        this.mode = (byte) 1;
        this.source = map;
    }

    public MapViewSet(MultiViewMap multiViewMap) {
        super((byte) 1);
        this.mode = (byte) 0;
        this.source = multiViewMap;
    }

    public final void clear() {
        switch (this.mode) {
            case 0:
                ((MultiViewMap) this.source).clear();
                return;
            default:
                // Mode 1 clears key by key through the iterator, so each removal runs through
                // MultimapKeyIterator.remove rather than a bulk clear.
                Iterator it = iterator();
                while (true) {
                    MultimapKeyIterator keyIterator = (MultimapKeyIterator) it;
                    if (keyIterator.hasNext()) {
                        keyIterator.next();
                        keyIterator.remove();
                    } else {
                        return;
                    }
                }
        }
    }

    public final boolean contains(Object obj) {
        switch (this.mode) {
            case 0:
                MultiViewMap multiViewMap = (MultiViewMap) this.source;
                Collection entrySet = ((BackingMap) multiViewMap.map).entrySet();
                boolean contains = false;
                try {
                    contains = entrySet.contains(obj);
                } catch (ClassCastException | NullPointerException e) {
                    // elements of an unsupported type count as absent
                }
                return contains;
            default:
                return ((BackingMap) this.source).containsKey(obj);
        }
    }

    public final boolean containsAll(Collection collection) {
        switch (this.mode) {
            case 1:
                return ((BackingMap) this.source).keySet().containsAll(collection);
            default:
                return super.containsAll(collection);
        }
    }

    public final boolean equals(Object obj) {
        switch (this.mode) {
            case 1:
                // Equality and the hash code follow the backing key set, so this view equals any
                // set with the same keys.
                if (this == obj || ((BackingMap) this.source).keySet().equals(obj)) {
                    return true;
                }
                return false;
            default:
                return super.equals(obj);
        }
    }

    public final int hashCode() {
        switch (this.mode) {
            case 1:
                return ((BackingMap) this.source).keySet().hashCode();
            default:
                return super.hashCode();
        }
    }

    public final boolean isEmpty() {
        byte currentMode = this.mode;
        AbstractMap abstractMap = this.source;
        switch (currentMode) {
            case 0:
                return ((MultiViewMap) abstractMap).isEmpty();
            default:
                return ((BackingMap) abstractMap).isEmpty();
        }
    }

    public final Iterator iterator() {
        byte currentMode = this.mode;
        AbstractMap abstractMap = this.source;
        switch (currentMode) {
            case 0:
                return new MapCollectionIterator((MultiViewMap) abstractMap, (byte) 0);
            default:
                return new MultimapKeyIterator(this, ((BackingMap) abstractMap).entrySet().iterator(), (byte) 1);
        }
    }

    public final boolean remove(Object obj) {
        byte currentMode = this.mode;
        boolean changed = false;
        AbstractMap abstractMap = this.source;
        switch (currentMode) {
            case 0:
                if (contains(obj)) {
                    Map.Entry entry = (Map.Entry) obj;
                    java.util.Objects.requireNonNull(entry);
                    MultiViewMap multiViewMap = (MultiViewMap) abstractMap;
                    Object key = entry.getKey();
                    // The key is removed from the map held by the MultiViewMap's backing owner,
                    // while contains and size read multiViewMap.map.
                    BackingMap backingMap = ((BackingMap2) multiViewMap.backing).backingMap;
                    Object previous = null;
                    try {
                        previous = backingMap.remove(key);
                    } catch (ClassCastException | NullPointerException e) {
                        // keys of an unsupported type have nothing to remove
                    }
                    Collection values = (Collection) previous;
                    if (values != null) {
                        values.size();
                        values.clear();
                    }
                    // Reports a change whenever the entry was contained, even when the key lookup
                    // removed nothing.
                    changed = true;
                }
                return changed;
            default:
                // A key mapped to an empty collection is still removed but reports false; a key
                // mapped to [a, b] has its collection cleared and reports true.
                Collection collection = (Collection) ((BackingMap) abstractMap).remove(obj);
                if (collection != null) {
                    int size = collection.size();
                    collection.clear();
                    if (size > 0) {
                        changed = true;
                    }
                }
                return changed;
        }
    }

    public final boolean removeAll(Collection collection) {
        switch (this.mode) {
            case 0:
                try {
                    // A null collection fails with NullPointerException before the bulk path is
                    // tried.
                    if (collection == null) {
                        throw null;
                    }
                    return SetUtils.removeAllFrom(this, collection);
                } catch (UnsupportedOperationException e) {
                    // If the bulk removal is unsupported, it falls back to removing each element
                    // in turn and ORs the results.
                    boolean changed = false;
                    Iterator it = collection.iterator();
                    while (it.hasNext()) {
                        changed |= remove(it.next());
                    }
                    return changed;
                }
            default:
                return super.removeAll(collection);
        }
    }

    public final boolean retainAll(Collection collection) {
        switch (this.mode) {
            case 0:
                try {
                    if (collection == null) {
                        throw null;
                    }
                    return super.retainAll(collection);
                } catch (UnsupportedOperationException e) {
                    // Sizes the HashSet so it will not need to rehash: below 3 it uses size + 1,
                    // below 2^30 it uses ceil(size / 0.75), so 6 gives 8, and anything larger uses
                    // Integer.MAX_VALUE. A negative size goes to throwIllegalArgument, then the
                    // method returns false.
                    int size = collection.size();
                    if (size < 3) {
                        if (size < 0) {
                            WindowHelper.throwIllegalArgument(SharedHelpers.concatIntAndString(size, "expectedSize cannot be negative but was: "));
                            return false;
                        }
                        size++;
                    } else if (size < 1073741824) {
                        size = (int) java.lang.Math.ceil(((double) size) / 0.75d);
                    } else {
                        size = Integer.MAX_VALUE;
                    }
                    HashSet hashSet = new HashSet(size);
                    // Collects the keys of the given entries that this set contains; the backing
                    // key-set view then keeps only those keys and drops every other key's mapping.
                    for (Object obj : collection) {
                        if (contains(obj)) {
                            if (obj instanceof Map.Entry) {
                                hashSet.add(((Map.Entry) obj).getKey());
                            }
                        }
                    }
                    return ((AbstractSetView2) ((BackingMap2) ((MultiViewMap) this.source).backing).keySetView()).retainAll(hashSet);
                }
            default:
                return super.retainAll(collection);
        }
    }

    public final int size() {
        byte currentMode = this.mode;
        AbstractMap abstractMap = this.source;
        switch (currentMode) {
            case 0:
                // Counts the keys of multiViewMap.map.
                return ((BackingMap) ((MultiViewMap) abstractMap).map).size();
            default:
                return ((BackingMap) abstractMap).size();
        }
    }
}
