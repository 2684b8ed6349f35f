/*
 * Declares one method, keySet, for types that expose a set of keys.
 */
package unnamed;

import java.util.Set;

public interface SetProvider {
    Set keySet();
}
