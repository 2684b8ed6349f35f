/*
 * Single-method contract that turns a MapInput into a raw Map.
 */
package unnamed;

import java.util.Map;

public interface MapProvider {
    Map toMap(MapInput mapInput);
}
