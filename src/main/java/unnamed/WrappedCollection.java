/*
 * Presents the collection stored under one key of an owner's map as a live List. The owner is
 * either a SerializableState (its state map) or a BackingMap2 (its map), as chosen by kind. Before
 * touching the delegate, each operation calls refreshFromMap, directly or through size(), so a
 * view whose entry was dropped adopts a collection later stored under the same key. Mutations keep
 * the owner map in step: a change that makes an empty delegate non-empty stores it under the key
 * through updateMapEntry. Removals call removeFromMap, which drops the key once the collection is
 * empty. Sublists take the root view as parent, and all three sync helpers forward to that root.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * List view of the collection stored under one key of an owning map, kept in sync with that map.
 */
public class WrappedCollection extends AbstractCollection implements List {
    /**
     * Key of the owner map under which the backing collection lives, used by every read-back and
     * write-back.
     */
    public final Object key;
    /**
     * Root view for a sublist, and null for a root; the sync helpers forward to it.
     */
    public final AbstractCollection parent;
    /**
     * ownerRef and owner hold the same owner object. The sync helpers read ownerRef and subList
     * reads owner, each cast according to kind.
     */
    public final Serializable ownerRef;
    public final Serializable owner;
    public final byte kind; // 0 = owned by a SerializableState, otherwise owned by a BackingMap2
    /**
     * Current backing collection, which for a sublist is the List.subList view. It is only
     * replaced by a root with an empty delegate, inside refreshFromMap.
     */
    public Collection delegate;
    /**
     * The parent's delegate at the moment this view was made, or null for a root. refreshFromMap
     * compares it with the parent's current delegate to detect that the parent switched
     * collections.
     */
    public final Collection originalDelegate;

    // --- Constructors ---

    public WrappedCollection(SerializableState state, Object key, List list, WrappedCollection parent) {
        this.kind = 0;
        this.owner = state;
        this.ownerRef = state;
        this.key = key;
        this.delegate = list;
        this.parent = parent;
        WrappedCollection collection = parent;
        // Captured once here, so a parent that later adopts a new delegate makes this view fail on
        // its next refresh.
        this.originalDelegate = collection == null ? null : collection.delegate;
    }

    public WrappedCollection(BackingMap2 map, Object key, List list, WrappedCollection parent) {
        this.kind = 1;
        this.owner = map;
        this.ownerRef = map;
        this.key = key;
        this.delegate = list;
        this.parent = parent;
        WrappedCollection collection = parent;
        this.originalDelegate = collection == null ? null : collection.delegate;
    }

    // --- Helper methods (synchronize with backing map) ---

    public final void refreshFromMap() {
        // Both branches do the same steps and differ only in whether ownerRef is read as a
        // SerializableState or a BackingMap2. The same holds for each switch on kind below.
        switch (this.kind) {
            case 0: {
                WrappedCollection collection = (WrappedCollection) this.parent;
                if (collection != null) {
                    collection.refreshFromMap();
                    // Example: a sublist made while the root held list L1 still compares against
                    // L1 here. If the root has since adopted L2, the sublist's elements belong to
                    // a list no longer in the map, so Assertions.failConcurrentModification is
                    // called.
                    if (collection.delegate != this.originalDelegate) {
                        Assertions.failConcurrentModification();
                    }
                } else if (this.delegate.isEmpty()) {
                    SerializableState state = (SerializableState) this.ownerRef;
                    Collection newDelegate = (Collection) state.state.get(this.key);
                    if (newDelegate != null) {
                        this.delegate = newDelegate;
                    }
                }
                break;
            }
            default: {
                WrappedCollection collection = (WrappedCollection) this.parent;
                if (collection != null) {
                    collection.refreshFromMap();
                    if (collection.delegate != this.originalDelegate) {
                        Assertions.failConcurrentModification();
                    }
                } else if (this.delegate.isEmpty()) {
                    BackingMap2 map = (BackingMap2) this.ownerRef;
                    Collection newDelegate = (Collection) map.map.get(this.key);
                    if (newDelegate != null) {
                        this.delegate = newDelegate;
                    }
                }
                break;
            }
        }
    }

    /**
     * Writes the root delegate back under the key. Callers use this when an empty collection gains
     * elements, since an emptied collection may have had its key removed.
     */
    public final void updateMapEntry() {
        switch (this.kind) {
            case 0: {
                WrappedCollection collection = (WrappedCollection) this.parent;
                if (collection != null) {
                    collection.updateMapEntry();
                } else {
                    SerializableState map = (SerializableState) this.ownerRef;
                    map.state.put(this.key, this.delegate);
                }
                break;
            }
            default: {
                WrappedCollection collection = (WrappedCollection) this.parent;
                if (collection != null) {
                    collection.updateMapEntry();
                } else {
                    BackingMap2 map = (BackingMap2) this.ownerRef;
                    map.map.put(this.key, this.delegate);
                }
                break;
            }
        }
    }

    /**
     * Only a root whose delegate is empty removes the key, so emptying a sublist leaves the key in
     * place while the rest of the list still has elements.
     */
    public final void removeFromMap() {
        switch (this.kind) {
            case 0: {
                WrappedCollection collection = (WrappedCollection) this.parent;
                if (collection != null) {
                    collection.removeFromMap();
                } else if (this.delegate.isEmpty()) {
                    SerializableState state = (SerializableState) this.ownerRef;
                    state.state.remove(this.key);
                }
                break;
            }
            default: {
                WrappedCollection collection = (WrappedCollection) this.parent;
                if (collection != null) {
                    collection.removeFromMap();
                } else if (this.delegate.isEmpty()) {
                    BackingMap2 map = (BackingMap2) this.ownerRef;
                    map.map.remove(this.key);
                }
                break;
            }
        }
    }

    @Override
    public final void add(int i, Object obj) {
        boolean wasEmpty;
        boolean wasEmpty2;
        switch (this.kind) {
            case 0: {
                refreshFromMap();
                // Emptiness is read before inserting because only the empty-to-non-empty step
                // needs the map entry rewritten.
                wasEmpty = delegate.isEmpty();
                ((List) delegate).add(i, obj);
                if (wasEmpty) updateMapEntry();
                break;
            }
            default: {
                refreshFromMap();
                wasEmpty2 = delegate.isEmpty();
                ((List) delegate).add(i, obj);
                if (wasEmpty2) updateMapEntry();
                break;
            }
        }
    }

    @Override
    public final boolean add(Object obj) {
        boolean wasEmpty;
        boolean added;
        boolean wasEmpty2;
        boolean added2;
        switch (this.kind) {
            case 0: {
                refreshFromMap();
                // Returns whatever the delegate's add returns. The map entry is rewritten only
                // when an element was actually added to an empty collection.
                wasEmpty = delegate.isEmpty();
                added = delegate.add(obj);
                if (added) {
                    if (wasEmpty) {
                        updateMapEntry();
                        added = true;
                    } else added = true;
                }
                return added;
            }
            default: {
                refreshFromMap();
                wasEmpty2 = delegate.isEmpty();
                added2 = delegate.add(obj);
                if (added2) {
                    if (wasEmpty2) {
                        updateMapEntry();
                        added2 = true;
                    } else added2 = true;
                }
                return added2;
            }
        }
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        boolean added;
        boolean added2;
        switch (this.kind) {
            case 0: {
                // An empty argument returns false without refreshing or touching the map;
                // otherwise size() below performs the refresh.
                if (collection.isEmpty()) return false;
                int oldSize = size();
                added = ((List) delegate).addAll(i, collection);
                if (added) {
                    delegate.size();
                    // Only a collection that was empty before the call (oldSize 0) needs its entry
                    // stored again.
                    if (oldSize == 0) {
                        updateMapEntry();
                        return true;
                    }
                    return added;
                }
                return added;
            }
            default: {
                if (collection.isEmpty()) return false;
                int oldSize = size();
                added2 = ((List) delegate).addAll(i, collection);
                if (added2) {
                    delegate.size();
                    if (oldSize == 0) {
                        updateMapEntry();
                        return true;
                    }
                    return added2;
                }
                return added2;
            }
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        boolean added;
        boolean added2;
        switch (this.kind) {
            case 0: {
                if (collection.isEmpty()) return false;
                int oldSize = size();
                added = delegate.addAll(collection);
                if (added) {
                    delegate.size();
                    if (oldSize == 0) {
                        updateMapEntry();
                        return true;
                    }
                    return added;
                }
                return added;
            }
            default: {
                if (collection.isEmpty()) return false;
                int oldSize = size();
                added2 = delegate.addAll(collection);
                if (added2) {
                    delegate.size();
                    if (oldSize == 0) {
                        updateMapEntry();
                        return true;
                    }
                    return added2;
                }
                return added2;
            }
        }
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0: {
                // size() refreshes the view, and an already empty collection returns unchanged.
                // Otherwise the key is removed after clearing, since the delegate is then empty.
                if (size() == 0) return;
                delegate.clear();
                removeFromMap();
                break;
            }
            default: {
                if (size() == 0) return;
                delegate.clear();
                removeFromMap();
                break;
            }
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0: {
                refreshFromMap();
                return delegate.contains(obj);
            }
            default: {
                refreshFromMap();
                return delegate.contains(obj);
            }
        }
    }

    @Override
    public final boolean containsAll(Collection collection) {
        switch (this.kind) {
            case 0: {
                refreshFromMap();
                return delegate.containsAll(collection);
            }
            default: {
                refreshFromMap();
                return delegate.containsAll(collection);
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0: {
                // An identity match returns true without refreshing. Otherwise the delegate's
                // equals decides, so the view equals whatever its delegate equals.
                if (obj == this) return true;
                refreshFromMap();
                return delegate.equals(obj);
            }
            default: {
                if (obj == this) return true;
                refreshFromMap();
                return delegate.equals(obj);
            }
        }
    }

    @Override
    public final Object get(int i) {
        switch (this.kind) {
            case 0: {
                refreshFromMap();
                return ((List) delegate).get(i);
            }
            default: {
                refreshFromMap();
                return ((List) delegate).get(i);
            }
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0: {
                refreshFromMap();
                return delegate.hashCode();
            }
            default: {
                refreshFromMap();
                return delegate.hashCode();
            }
        }
    }

    @Override
    public final int indexOf(Object obj) {
        switch (this.kind) {
            case 0: {
                refreshFromMap();
                return ((List) delegate).indexOf(obj);
            }
            default: {
                refreshFromMap();
                return ((List) delegate).indexOf(obj);
            }
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0: {
                refreshFromMap();
                return new MapCollectionIterator(this);
            }
            default: {
                refreshFromMap();
                return new MapCollectionIterator(this, (byte) 0);
            }
        }
    }

    @Override
    public final int lastIndexOf(Object obj) {
        switch (this.kind) {
            case 0: {
                refreshFromMap();
                return ((List) delegate).lastIndexOf(obj);
            }
            default: {
                refreshFromMap();
                return ((List) delegate).lastIndexOf(obj);
            }
        }
    }

    @Override
    public final ListIterator listIterator() {
        switch (this.kind) {
            case 0: {
                refreshFromMap();
                return new CollectionListIterator(this);
            }
            default: {
                refreshFromMap();
                return new ObservableListIterator(this);
            }
        }
    }

    @Override
    public final ListIterator listIterator(int i) {
        switch (this.kind) {
            case 0: {
                refreshFromMap();
                return new CollectionListIterator(this, i);
            }
            default: {
                refreshFromMap();
                return new ObservableListIterator(this, i);
            }
        }
    }

    @Override
    public final Object remove(int i) {
        switch (this.kind) {
            case 0: {
                refreshFromMap();
                Object result = ((List) delegate).remove(i);
                // removeFromMap runs even when elements remain, and it drops the key only once the
                // root collection is empty.
                removeFromMap();
                return result;
            }
            default: {
                refreshFromMap();
                Object result = ((List) delegate).remove(i);
                removeFromMap();
                return result;
            }
        }
    }

    @Override
    public final boolean remove(Object obj) {
        boolean removed;
        boolean removed2;
        switch (this.kind) {
            case 0: {
                refreshFromMap();
                removed = delegate.remove(obj);
                // A remove that found nothing leaves the map untouched.
                if (removed) removeFromMap();
                return removed;
            }
            default: {
                refreshFromMap();
                removed2 = delegate.remove(obj);
                if (removed2) removeFromMap();
                return removed2;
            }
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        boolean removed;
        boolean removed2;
        switch (this.kind) {
            case 0: {
                // An empty argument removes nothing, so it returns false early. size() then
                // refreshes the view before removeAll runs.
                if (collection.isEmpty()) return false;
                size();
                removed = delegate.removeAll(collection);
                if (removed) {
                    delegate.size();
                    removeFromMap();
                }
                return removed;
            }
            default: {
                if (collection.isEmpty()) return false;
                size();
                removed2 = delegate.removeAll(collection);
                if (removed2) {
                    delegate.size();
                    removeFromMap();
                }
                return removed2;
            }
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        boolean retained;
        boolean retained2;
        switch (this.kind) {
            case 0: {
                // Unlike removeAll, there is no early return for an empty argument: retaining
                // against an empty collection clears the delegate, and removeFromMap then drops
                // the key. A null argument throws NullPointerException through getClass().
                collection.getClass();
                size();
                retained = delegate.retainAll(collection);
                if (retained) {
                    delegate.size();
                    removeFromMap();
                }
                return retained;
            }
            default: {
                collection.getClass();
                size();
                retained2 = delegate.retainAll(collection);
                if (retained2) {
                    delegate.size();
                    removeFromMap();
                }
                return retained2;
            }
        }
    }

    @Override
    public final Object set(int i, Object obj) {
        switch (this.kind) {
            case 0: {
                refreshFromMap();
                // set keeps the size unchanged, so the map entry needs neither storing nor
                // removal.
                return ((List) delegate).set(i, obj);
            }
            default: {
                refreshFromMap();
                return ((List) delegate).set(i, obj);
            }
        }
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0: {
                // addAll, clear, removeAll and retainAll get their refresh through this call.
                refreshFromMap();
                return delegate.size();
            }
            default: {
                refreshFromMap();
                return delegate.size();
            }
        }
    }

    @Override
    public final List subList(int i, int i2) {
        switch (this.kind) {
            case 0: {
                refreshFromMap();
                List list = ((List) delegate).subList(i, i2);
                WrappedCollection parent = (WrappedCollection) this.parent;
                if (parent == null) {
                    // A root becomes the parent of its sublists, and a sublist of a sublist gets
                    // that same root, so every sublist's parent is a root view. The new view's
                    // originalDelegate is the root's delegate at this moment.
                    parent = this;
                }
                SerializableState state = (SerializableState) this.owner;
                // Whether the sublist implements RandomAccess decides between
                // WrappedRandomAccessCollection and a plain WrappedCollection; RandomAccessSublist
                // plays the same part in the BackingMap2 branch.
                return list instanceof RandomAccess ? new WrappedRandomAccessCollection(state, this.key, list, parent) : new WrappedCollection(state, this.key, list, parent);
            }
            default: {
                refreshFromMap();
                List list = ((List) delegate).subList(i, i2);
                WrappedCollection parent = (WrappedCollection) this.parent;
                if (parent == null) {
                    parent = this;
                }
                BackingMap2 map = (BackingMap2) this.owner;
                return list instanceof RandomAccess ? new RandomAccessSublist(map, this.key, list, parent) : new WrappedCollection(map, this.key, list, parent);
            }
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0: {
                refreshFromMap();
                return delegate.toString();
            }
            default: {
                refreshFromMap();
                return delegate.toString();
            }
        }
    }
}
