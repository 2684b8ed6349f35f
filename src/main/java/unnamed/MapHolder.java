/*
 * Exposes a map through the MapSource type by keeping the reference it was given.
 */
package unnamed;

import java.util.Map;

public final class MapHolder implements MapSource {
    public final Map map;

    public MapHolder(Map map) {
        this.map = map;
    }
}
