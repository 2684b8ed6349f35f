/*
 * Entry-set view over an ImmutableMapBase. It answers membership by looking up the entry's key in
 * the map, and it iterates through an ImmutableEntryList that is built on first use and cached in
 * asList.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableEntrySet extends ImmutableSetBase {
    public final transient ImmutableMapBase map;
    public final transient Object[] entries;
    public final transient boolean singleton;

    public ImmutableEntrySet(ImmutableMapBase immutableMap, Object[] objArr) {
        this.map = immutableMap;
        this.entries = objArr;
        // The only constructor sets singleton, so size always reports one entry.
        this.singleton = true;
    }

    @Override
    public final int copyIntoArray(int i, Object[] objArr) {
        ImmutableListBase immutableList = this.asList;
        // copyIntoArray and iterator share the same lazily built list, so the wrapper is created
        // at most once per set when used from one thread.
        if (immutableList == null) {
            immutableList = new ImmutableEntryList(this);
            this.asList = immutableList;
        }
        return immutableList.copyIntoArray(i, objArr);
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // A null entry value gives false, and so does a key whose mapped value differs; entry
            // (k, 5) is contained only if map.get(k) equals 5.
            if (value != null && value.equals(this.map.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        ImmutableListBase immutableList = this.asList;
        if (immutableList == null) {
            immutableList = new ImmutableEntryList(this);
            this.asList = immutableList;
        }
        return immutableList.listIterator(0);
    }

    @Override
    public final int size() {
        return this.singleton ? 1 : 0;
    }
}
