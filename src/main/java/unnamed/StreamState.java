/*
 * Mutable state: an item list, level starting at 5, start and end at 0.
 */
package unnamed;

import java.util.ArrayList;

public final class StreamState {
    public final ArrayList items = new ArrayList();
    public int level = 5;
    public long start = 0;
    public long end = 0;
}
