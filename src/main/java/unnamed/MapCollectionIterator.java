/*
 * Iterates a multimap's map of collections, either over its entries (kinds 0 and 2) or over one
 * key's values (kinds 1 and 3). The entry kinds wrap each value list in a WrappedCollection view
 * for its key and return it inside an entry, keeping the raw collection so remove can clear it.
 * The value kinds delegate to a list or plain iterator and, before each hasNext or next, confirm
 * the owning WrappedCollection still holds the collection captured at construction. The
 * constructor chosen fixes kind, and every method branches on it.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.RandomAccess;

public class MapCollectionIterator implements Iterator {
    /**
     * 0 and 2 iterate MultiViewMap entries, backed by ListMultimapStore and ListMultimapStore2
     * respectively; 1 and 3 iterate inside a WrappedCollection.
     */
    public final byte kind;
    /**
     * In entry kinds this holds the last value collection returned by next, and is null before the
     * first next and after each remove. In value kinds it holds the delegate captured at
     * construction, for the identity check.
     */
    public Collection collection;
    public final Iterator delegate;
    public final Object owner;

    // Fails when the wrapped collection was replaced behind this iterator.
    public final void checkModCount() {
        // Both branches do the same thing: refreshFromMap runs first, then the wrapper's delegate
        // is compared by identity, and a different object leads to Modifications.fail.
        byte b = this.kind;
        Object obj = this.owner;
        switch (b) {
            case 1:
                WrappedCollection wrappedCollection = (WrappedCollection) obj;
                wrappedCollection.refreshFromMap();
                if (wrappedCollection.delegate != this.collection) {
                    Modifications.fail();
                }
                return;
            default:
                WrappedCollection wrappedCollection2 = (WrappedCollection) obj;
                wrappedCollection2.refreshFromMap();
                if (wrappedCollection2.delegate != this.collection) {
                    Modifications.fail();
                }
                return;
        }
    }

    @Override
    public final boolean hasNext() {
        // The entry kinds ask the map iterator directly, while the value kinds check first, so a
        // replaced collection is reported even by hasNext.
        byte b = this.kind;
        Iterator iterator = this.delegate;
        switch (b) {
            case 0:
                return iterator.hasNext();
            case 1:
                checkModCount();
                return iterator.hasNext();
            case 2:
                return iterator.hasNext();
            default:
                checkModCount();
                return iterator.hasNext();
        }
    }

    @Override
    public final Object next() {
        byte b = this.kind;
        Object obj = this.owner;
        Iterator iterator = this.delegate;
        switch (b) {
            case 0:
                Map.Entry entry = (Map.Entry) iterator.next();
                // The raw collection is saved before wrapping so that remove can later clear it.
                this.collection = (Collection) entry.getValue();
                Object key = entry.getKey();
                Collection collection = (Collection) entry.getValue();
                ListMultimapStore store = (ListMultimapStore) ((MultiViewMap) obj).backing;
                List list = (List) collection;
                // The value is cast to List, and a non-List value throws ClassCastException.
                // RandomAccess lists get the random-access wrapper and other lists the plain one.
                WrappedCollection wrapped = list instanceof RandomAccess ? new RandomAccessWrappedList(store, key, list, null) : new WrappedCollection(store, key, list, null);
                return new KeyValueEntry(key, wrapped);
            case 1:
                checkModCount();
                return iterator.next();
            case 2:
                Map.Entry entry2 = (Map.Entry) iterator.next();
                this.collection = (Collection) entry2.getValue();
                Object key2 = entry2.getKey();
                Collection collection2 = (Collection) entry2.getValue();
                ListMultimapStore2 store2 = (ListMultimapStore2) ((MultiViewMap) obj).backing;
                List list2 = (List) collection2;
                WrappedCollection wrapped2 = list2 instanceof RandomAccess ? new RandomAccessWrappedList2(store2, key2, list2, null) : new WrappedCollection(store2, key2, list2, null);
                return new ImmutableEntry(key2, wrapped2);
            default:
                checkModCount();
                return iterator.next();
        }
    }

    @Override
    public final void remove() {
        byte b = this.kind;
        boolean z = true;
        Object obj = this.owner;
        Iterator iterator = this.delegate;
        switch (b) {
            case 0:
                // The entry is removed from the backing map, then the detached collection is
                // cleared and forgotten. A second remove with no next between reaches
                // Errors.illegalState.
                if (this.collection != null) {
                    iterator.remove();
                    this.collection.size();
                    this.collection.clear();
                    this.collection = null;
                } else {
                    Errors.illegalState("no calls to next() since the last call to remove()");
                }
                return;
            case 1:
                // The element leaves the underlying collection first, then the wrapper's
                // removeFromMap runs.
                iterator.remove();
                ((WrappedCollection) obj).removeFromMap();
                return;
            case 2:
                if (this.collection == null) {
                    z = false;
                }
                // Same steps as kind 0, but the next-before-remove rule is checked through
                // Checks.checkState before the iterator is touched.
                Checks.checkState("no calls to next() since the last call to remove()", z);
                iterator.remove();
                this.collection.size();
                this.collection.clear();
                this.collection = null;
                return;
            default:
                iterator.remove();
                ((WrappedCollection) obj).removeFromMap();
                return;
        }
    }

    /**
     * Kind 0 walks the BackingMap entry set of the MultiViewMap.
     */
    public MapCollectionIterator(MultiViewMap multiViewMap) {
        this.kind = 0;
        this.owner = multiViewMap;
        this.delegate = ((BackingMap) multiViewMap.map).entrySet().iterator();
    }

    /**
     * The byte argument is ignored and only picks this overload, which gives kind 3 with a
     * caller-supplied iterator.
     */
    public MapCollectionIterator(WrappedCollection wrappedCollection, ListIterator listIterator, byte b) {
        this.kind = 3;
        this.owner = wrappedCollection;
        Collection collection = wrappedCollection.delegate;
        this.collection = collection;
        this.delegate = listIterator;
    }

    /**
     * Kind 2 walks the same entry set as kind 0 but yields ImmutableEntry values over
     * ListMultimapStore2.
     */
    public MapCollectionIterator(MultiViewMap multiViewMap, byte b) {
        this.kind = 2;
        this.owner = multiViewMap;
        Object map = multiViewMap.map;
        this.delegate = ((BackingMap) map).entrySet().iterator();
    }

    /**
     * Kind 1 with a caller-supplied list iterator, capturing the wrapper's current delegate for
     * the identity check.
     */
    public MapCollectionIterator(WrappedCollection wrappedCollection, ListIterator listIterator) {
        this.kind = 1;
        this.owner = wrappedCollection;
        this.collection = wrappedCollection.delegate;
        this.delegate = listIterator;
    }

    public MapCollectionIterator(WrappedCollection wrappedCollection, byte b) {
        Iterator iterator;
        this.kind = 3;
        this.owner = wrappedCollection;
        Collection collection = wrappedCollection.delegate;
        this.collection = collection;
        // List delegates get a listIterator and others a plain iterator; the byte argument only
        // selects kind 3.
        boolean isList = collection instanceof List;
        if (isList) {
            iterator = ((List) collection).listIterator();
        } else {
            iterator = collection.iterator();
        }
        this.delegate = iterator;
    }

    public MapCollectionIterator(WrappedCollection wrappedCollection) {
        Iterator iterator;
        this.kind = 1;
        this.owner = wrappedCollection;
        Collection collection = wrappedCollection.delegate;
        this.collection = collection;
        // Same iterator choice as the kind 3 constructor, here for kind 1.
        boolean isList = collection instanceof List;
        if (isList) {
            iterator = ((List) collection).listIterator();
        } else {
            iterator = collection.iterator();
        }
        this.delegate = iterator;
    }
}
