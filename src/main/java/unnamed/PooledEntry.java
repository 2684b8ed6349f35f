package unnamed;

import java.util.ArrayDeque;

/**
 * An entry of a DequeEntryCache; the entries it evicts go back to the shared POOL for reuse.
 */
public final class PooledEntry {
    public static final ArrayDeque POOL = new ArrayDeque(0);
}
