/*
 * Holds a map and a list exactly as given, without copying; EMPTY shares the JDK's unmodifiable
 * empty map and list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class CollectionHolder {
    public static final CollectionHolder EMPTY = new CollectionHolder(Collections.EMPTY_MAP, Collections.EMPTY_LIST);
    public final Map map;
    public final List list;

    public CollectionHolder(Map map, List list) {
        this.map = map;
        this.list = list;
    }
}
