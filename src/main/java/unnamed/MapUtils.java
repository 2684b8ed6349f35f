package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapUtils {

    /** A map of the pairs' first to second values, in the pairs' order; a later key wins. */
    public static Map mapOf(Pair2[] pairs) {
        LinkedHashMap map = new LinkedHashMap(pairs.length * 2);
        for (Pair2 pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    /** The same for a collection of pairs. */
    public static Map toMap(Iterable pairs) {
        LinkedHashMap map = new LinkedHashMap();
        for (Object pair : pairs) {
            map.put(((Pair2) pair).first, ((Pair2) pair).second);
        }
        return map;
    }

    private MapUtils() {
    }
}
