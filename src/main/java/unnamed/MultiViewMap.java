/*
 * Presents a multimap's key-to-collection storage as a Map whose values are list views. The map
 * field holds the BackingMap of collections being viewed, and backing holds the owning multimap
 * state: a SerializableState when kind is 0, otherwise a BackingMap2. Each method switches on kind
 * to cast backing and to pick matching view classes. Lookups delegate to the BackingMap, get wraps
 * a stored list in a list view, and remove and clear empty the stored collections as well as
 * dropping keys. Entry-set and values views are built on first request and cached.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;

public final class MultiViewMap extends AbstractMap {
    /**
     * Filled lazily by entrySet; its concrete class depends on kind, and because kind is final the
     * cast there always matches what was cached.
     */
    public transient AbstractSet entrySetView;
    /**
     * Filled lazily by values, with a variant byte chosen from kind.
     */
    public transient AbstractCollection valuesView;
    /**
     * 0 selects the SerializableState variant; any other value selects the BackingMap2 variant.
     */
    public final byte kind;
    public final Serializable backing;
    public final transient AbstractMap map;

    /**
     * No checks are made here; backing and map must match kind, or the casting methods later throw
     * ClassCastException.
     */
    public MultiViewMap(Serializable serializable, AbstractMap abstractMap, byte b) {
        this.kind = b;
        this.backing = serializable;
        this.map = abstractMap;
    }

    @Override
    public void clear() {
        byte b = this.kind;
        AbstractMap abstractMap = this.map;
        Serializable serializable = this.backing;
        switch (b) {
            case 0:
                SerializableState serializableState = (SerializableState) serializable;
                BackingMap backingMap = (BackingMap) abstractMap;
                // When this view covers the whole state map, each collection is emptied before the
                // map is cleared, so list views already handed out by get, which hold those same
                // collections, see them empty. Otherwise entries go one at a time through
                // MapCollectionIterator.remove, touching only the keys this view covers.
                if (backingMap == serializableState.state) {
                    for (Collection collection : (Collection<Collection>) backingMap.values()) {
                        collection.clear();
                    }
                    backingMap.clear();
                } else {
                    // Each remove must follow a next, as the Iterator contract requires.
                    MapCollectionIterator mapCollectionIterator = new MapCollectionIterator(this);
                    while (mapCollectionIterator.hasNext()) {
                        mapCollectionIterator.next();
                        mapCollectionIterator.remove();
                    }
                }
                break;
            default:
                BackingMap2 backingMap2 = (BackingMap2) serializable;
                // Same choice as in the kind 0 case, but the whole map is compared against the
                // BackingMap2's backingMap.
                if (((BackingMap) abstractMap) == backingMap2.backingMap) {
                    BackingMap backingMap3 = backingMap2.backingMap;
                    for (Collection collection2 : (Collection<Collection>) backingMap3.values()) {
                        collection2.clear();
                    }
                    backingMap3.clear();
                } else {
                    MapCollectionIterator mapCollectionIterator2 = new MapCollectionIterator(this, (byte) 0);
                    while (mapCollectionIterator2.hasNext()) {
                        mapCollectionIterator2.next();
                        mapCollectionIterator2.remove();
                    }
                }
                break;
        }
    }

    @Override
    public boolean containsKey(Object obj) {
        // Both kinds ask the same BackingMap; contains stays false when the lookup throws.
        byte b = this.kind;
        AbstractMap abstractMap = this.map;
        boolean contains = false;
        switch (b) {
            case 0:
                try {
                    contains = ((BackingMap) abstractMap).containsKey(obj);
                } catch (ClassCastException | NullPointerException e) {
                    // keys the backing map rejects count as absent
                }
                return contains;
            default:
                try {
                    contains = ((BackingMap) abstractMap).containsKey(obj);
                } catch (ClassCastException | NullPointerException e) {
                    // keys the backing map rejects count as absent
                }
                return contains;
        }
    }

    @Override
    public Set entrySet() {
        switch (this.kind) {
            case 0:
                // Kind 0 caches a MultimapViewCollection and other kinds a MapViewSet; later calls
                // return the same instance.
                MultimapViewCollection multimapViewCollection = (MultimapViewCollection) this.entrySetView;
                if (multimapViewCollection == null) {
                    multimapViewCollection = new MultimapViewCollection(this);
                    this.entrySetView = multimapViewCollection;
                }
                return multimapViewCollection;
            default:
                MapViewSet mapViewSet = (MapViewSet) this.entrySetView;
                if (mapViewSet == null) {
                    mapViewSet = new MapViewSet(this);
                    this.entrySetView = mapViewSet;
                }
                return mapViewSet;
        }
    }

    @Override
    public boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                // Equality and hashCode are both those of the BackingMap, so this view equals any
                // map with the same key-to-collection entries and the equals and hashCode contract
                // holds.
                return this == obj || ((BackingMap) this.map).equals(obj);
            default:
                return this == obj || ((BackingMap) this.map).equals(obj);
        }
    }

    @Override
    public Object get(Object obj) {
        byte b = this.kind;
        Serializable serializable = this.backing;
        AbstractMap abstractMap = this.map;
        switch (b) {
            case 0:
                Object value = null;
                try {
                    value = ((BackingMap) abstractMap).get(obj);
                } catch (ClassCastException | NullPointerException e) {
                    // keys the backing map rejects count as absent
                }
                // A missing key, or one the backing map rejects, yields null. A present key yields
                // a new view built around the stored list itself, not a copy; lists that implement
                // RandomAccess get the random-access view class.
                Collection collection = (Collection) value;
                if (collection != null) {
                    SerializableState serializableState = (SerializableState) serializable;
                    // Every stored collection is assumed to be a List; any other collection type
                    // throws ClassCastException here.
                    List list = (List) collection;
                    return list instanceof RandomAccess
                            ? new RandomAccessListView(serializableState, obj, list, null)
                            : new ListView(serializableState, obj, list, null);
                }
                return null;
            default:
                Object value2 = null;
                try {
                    value2 = ((BackingMap) abstractMap).get(obj);
                } catch (ClassCastException | NullPointerException e) {
                    // keys the backing map rejects count as absent
                }
                Collection collection2 = (Collection) value2;
                if (collection2 != null) {
                    BackingMap2 backingMap2 = (BackingMap2) serializable;
                    List list2 = (List) collection2;
                    return list2 instanceof RandomAccess
                            ? new RandomAccessListView2(backingMap2, obj, list2, null)
                            : new ListView(backingMap2, obj, list2, null);
                }
                return null;
        }
    }

    @Override
    public int hashCode() {
        switch (this.kind) {
            case 0:
                return ((BackingMap) this.map).hashCode();
            default:
                return ((BackingMap) this.map).hashCode();
        }
    }

    @Override
    public Set keySet() {
        byte b = this.kind;
        Serializable serializable = this.backing;
        switch (b) {
            case 0:
                SerializableState serializableState = (SerializableState) serializable;
                // Kind 0 caches the key-set view on the shared SerializableState rather than on
                // this map, and builds it over serializableState.state, so all kind 0 maps sharing
                // that state get one instance whatever map they wrap. Other kinds ask BackingMap2
                // for its key-set view.
                MultimapViewCollection multimapViewCollection = serializableState.keySetView;
                if (multimapViewCollection == null) {
                    multimapViewCollection = new MultimapViewCollection(serializableState, serializableState.state);
                    serializableState.keySetView = multimapViewCollection;
                }
                return multimapViewCollection;
            default:
                return ((BackingMap2) serializable).keySetView();
        }
    }

    @Override
    public Object remove(Object obj) {
        byte b = this.kind;
        AbstractMap abstractMap = this.map;
        switch (b) {
            case 0:
                // The key's values come back as a new ArrayList copy, and the stored collection is
                // then emptied, so views made earlier by get see it empty while the caller's copy
                // is unaffected. A missing key returns null. Unlike get, exceptions from the
                // backing map are not caught here.
                Collection collection = (Collection) ((BackingMap) abstractMap).remove(obj);
                if (collection != null) {
                    // Capacity 3 is only a starting size; addAll grows the list as needed.
                    ArrayList removed = new ArrayList(3);
                    removed.addAll(collection);
                    collection.size();
                    collection.clear();
                    return removed;
                }
                return null;
            default:
                Collection collection2 = (Collection) ((BackingMap) abstractMap).remove(obj);
                if (collection2 != null) {
                    ArrayList removed2 = new ArrayList(3);
                    removed2.addAll(collection2);
                    collection2.size();
                    collection2.clear();
                    return removed2;
                } else {
                    return null;
                }
        }
    }

    @Override
    public int size() {
        // Counts keys, not values, since each BackingMap entry holds one key's whole collection.
        switch (this.kind) {
            case 0:
                return ((BackingMap) this.map).size();
            default:
                return ((BackingMap) this.map).size();
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return ((BackingMap) this.map).toString();
            default:
                return ((BackingMap) this.map).toString();
        }
    }

    @Override
    public Collection values() {
        switch (this.kind) {
            case 0:
                // Kind 0 creates MapCollectionView2 with variant byte 1 and other kinds with 3;
                // either way the instance is cached in valuesView.
                MapCollectionView2 mapCollectionView = (MapCollectionView2) this.valuesView;
                if (mapCollectionView == null) {
                    mapCollectionView = new MapCollectionView2(this, (byte) 1, false);
                    this.valuesView = mapCollectionView;
                }
                return mapCollectionView;
            default:
                MapCollectionView2 mapCollectionView2 = (MapCollectionView2) this.valuesView;
                if (mapCollectionView2 == null) {
                    mapCollectionView2 = new MapCollectionView2(this, (byte) 3, false);
                    this.valuesView = mapCollectionView2;
                }
                return mapCollectionView2;
        }
    }
}
