/*
 * List-backed map that caches its hash code. Each mutating override clears the cache to 0 before
 * delegating to ArrayIndexedList, so the next hashCode call recomputes it from the current
 * contents.
 */
package unnamed;

public final class HashCachingMap extends ArrayIndexedList {
    public int cachedHashCode;

    public HashCachingMap(int i) {
        super(i);
    }

    @Override
    public final void clear() {
        // Reset before the superclass call, so even a change that then throws leaves no stale hash
        // behind.
        this.cachedHashCode = 0;
        super.clear();
    }

    @Override
    public final void putAll(ArrayIndexedList arrayIndexedList) {
        this.cachedHashCode = 0;
        super.putAll(arrayIndexedList);
    }

    @Override
    public final Object removeAt(int i) {
        this.cachedHashCode = 0;
        return super.removeAt(i);
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.cachedHashCode;
        // Zero doubles as "not computed", so a map whose real hash is 0 is recomputed on every
        // call.
        if (iHashCode == 0) {
            iHashCode = super.hashCode();
            this.cachedHashCode = iHashCode;
        }
        return iHashCode;
    }

    @Override
    public final Object setValueAt(int i, Object obj) {
        this.cachedHashCode = 0;
        return super.setValueAt(i, obj);
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        this.cachedHashCode = 0;
        return super.put(obj, obj2);
    }
}
