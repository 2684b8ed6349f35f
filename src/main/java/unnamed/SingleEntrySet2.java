/*
 * A one-entry Map.Entry set view. Membership is checked against the backing map. Iteration and
 * array copying go through an ns7 view that is created on first use and cached in the inherited h0
 * field.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class SingleEntrySet2 extends tp7 {
    public final transient boolean hasEntry;
    public final transient at7 map;
    public final transient Object[] entries;

    public SingleEntrySet2(at7 singleEntryMap, Object[] entries) {
        super((byte) 3);
        this.map = singleEntryMap;
        this.entries = entries;
        this.hasEntry = true;
    }

    @Override
    public final boolean contains(Object object) {
        if (object instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry)object;
            Object object2 = entry.getKey();
            object = entry.getValue();
            // An entry matches only when its value is non-null and equals the map's value for its
            // key. Any object that is not an entry is reported absent.
            return object != null && object.equals(this.map.get(object2));
        }
        return false;
    }

    @Override
    public final int e(Object[] objectArray) {
        // Uses the same lazy creation as iterator(), so both share one cached view once it exists.
        lp7 view = this.h0;
        if (view == null) {
            ns7 created = new ns7(this);
            view = created;
            this.h0 = created;
        }
        return view.e(objectArray);
    }

    @Override
    public final Iterator iterator() {
        lp7 view = this.h0;
        if (view == null) {
            ns7 created = new ns7(this);
            view = created;
            this.h0 = created;
        }
        return view.listIterator(0);
    }

    @Override
    public final int size() {
        // The constructor always sets hasEntry to true, so the size is always 1.
        return this.hasEntry ? 1 : 0;
    }
}
