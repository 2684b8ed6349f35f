/*
 * Pairs an entries map with an index HashMap. getClass() on entries throws NullPointerException
 * when entries is null.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class LookupTables {
    public final Map entries;
    public final HashMap index;

    public LookupTables(Map entries, HashMap index) {
        this.entries = entries;
        entries.getClass();
        this.index = index;
    }
}
