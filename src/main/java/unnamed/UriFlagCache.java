/*
 * Maps Uri keys to Boolean flags and holds at most 25 entries by evicting the eldest entry after
 * an insertion. The overridden lookups and removals check argument types first and answer null,
 * false or the given default for a non-Uri key or non-Boolean value instead of passing it to the
 * map.
 */
package unnamed;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

public final class UriFlagCache extends LinkedHashMap {
    @Override
    public final Object remove(Object key) {
        if (!(key instanceof Uri)) {
            return null;
        }
        return (Boolean) super.remove((Uri) key);
    }

    @Override
    public final boolean containsKey(Object key) {
        if (!(key instanceof Uri)) {
            return false;
        }
        return super.containsKey((Uri) key);
    }

    @Override
    public final boolean containsValue(Object value) {
        if (!(value instanceof Boolean)) {
            return false;
        }
        return super.containsValue((Boolean) value);
    }

    @Override
    public final Object get(Object key) {
        if (!(key instanceof Uri)) {
            return null;
        }
        return (Boolean) super.get((Uri) key);
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        if (!(key instanceof Uri)) {
            return defaultValue;
        }
        return (Boolean) super.getOrDefault((Uri) key, (Boolean) defaultValue);
    }

    @Override
    public final boolean remove(Object key, Object value) {
        if (!(key instanceof Uri)) {
            return false;
        }
        if (!(value instanceof Boolean)) {
            return false;
        }
        return super.remove((Uri) key, (Boolean) value);
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry map) {
        map.getClass();
        return super.size() > 25;
    }

    public UriFlagCache(int initialCapacity, float loadFactor, boolean accessOrder) {
        super(initialCapacity, loadFactor, accessOrder);
    }
}
