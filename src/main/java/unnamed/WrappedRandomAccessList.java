package unnamed;

import java.util.List;
import java.util.RandomAccess;

/**
 * Adds only the RandomAccess marker to kl7 and no behavior of its own.
 */
public final class WrappedRandomAccessList extends kl7 implements RandomAccess {
    public WrappedRandomAccessList(xq7 multimap, Object key, List list, kl7 ancestor) {
        super(multimap, key, list, ancestor);
    }
}
