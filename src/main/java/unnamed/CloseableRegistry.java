/*
 * Holds a lock object, an insertion-ordered callback map and tag set, and a volatile closed flag
 * visible across threads; closeQuietly closes a non-null resource and passes any Exception to
 * Failures.handle instead of throwing.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class CloseableRegistry {
    public final CollectionOpenRuleManager lock = new CollectionOpenRuleManager((byte) 27);
    public final LinkedHashMap callbacks = new LinkedHashMap();
    public final LinkedHashSet tags = new LinkedHashSet();
    public volatile boolean closed;

    public static void closeQuietly(AutoCloseable closeable) {
        if (closeable != null) {
            try {
                SharedHelpers.closeResource(closeable);
            } catch (Exception e) {
                Failures.handle(e);
            }
        }
    }
}
