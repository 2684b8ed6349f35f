/*
 * Lazily builds and caches two views over the store of a BackingMap2 subclass: a MultiViewMap and
 * a MapViewSet. Equality, hashing and text are all based on the map view and the BackingStore
 * beneath it.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public abstract class AbstractMapWrapper {

    public transient MapViewSet keySetCache;

    public transient MultiViewMap entrySetCache;

    public AbstractMapWrapper() {}

    /**
     * Creates the map view on the first call and reuses it afterwards. The cast means this works
     * only when the runtime class is a BackingMap2; otherwise it throws ClassCastException.
     */
    public final Map getMap() {
        MultiViewMap map = this.entrySetCache;

        if (map == null) {
            BackingMap2 backingMap = (BackingMap2) this;

            this.entrySetCache = map = new MultiViewMap(backingMap, backingMap.store, (byte) 1);
        }

        return map;
    }

    public final Set getKeySet() {
        MapViewSet iterator = this.keySetCache;

        if (iterator == null) {
            BackingMap2 backingMap = (BackingMap2) this;

            this.keySetCache = iterator = new MapViewSet(backingMap, backingMap.store);
        }

        return iterator;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (object instanceof AbstractMapWrapper) {
            AbstractMapWrapper option = (AbstractMapWrapper) object;

            return this.getMap().equals(option.getMap());
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the BackingStore held by the cached map view, creating that view first if needed.
        return ((BackingStore) ((MultiViewMap) getMap()).delegate).hashCode();
    }

    @Override
    public final String toString() {
        return ((BackingStore) ((MultiViewMap) getMap()).delegate).toString();
    }

    public AbstractMapWrapper(int i) {}
}
