package unnamed;

import java.util.Set;

/** The "keyed" setting of a list field: the item field that names an entry, and the names in use. */
public final class KeyedSpec {
    public final String key;
    public final Set set;
    public final Set keys;

    public KeyedSpec(String key, Set set, byte kind) {
        this.key = key;
        this.set = set;
        this.keys = set;
    }
}
