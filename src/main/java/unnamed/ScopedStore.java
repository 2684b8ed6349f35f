/*
 * Holds ClosableValue entries by key in insertion order and closes every one of them when cleared.
 * toString prints the class simple name, falling back to a fixed name when none is found, followed
 * by the hash code in hexadecimal and the current key set.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class ScopedStore {
    public final LinkedHashMap map = new LinkedHashMap();

    public final void clear() {
        LinkedHashMap m = this.map;
        // The live map is emptied before any value is closed, and the close loop runs over the map
        // returned by lj3.g.
        Map copy = lj3.g(m);
        m.clear();
        Collection values = copy.values();
        Iterator it = values.iterator();
        while (it.hasNext()) {
            ((ClosableValue) it.next()).close();
        }
    }

    @Override
    public final String toString() {
        Class<ScopedStore> clazz = ScopedStore.class;
        String simpleName = sz4.a(clazz).c();
        if (simpleName == null) {
            simpleName = "ViewModelStore";
        }
        int hash = hashCode();
        ye8.a(16);
        // Example: a hash code of 255 prints as ff.
        String hashStr = Integer.toString(hash, 16);
        hashStr.getClass();
        Set keys = CollectionsKt.toSet(this.map.keySet());
        return new StringBuilder(simpleName).append("@").append(hashStr).append("(keys=").append(keys).append(")").toString();
    }
}
