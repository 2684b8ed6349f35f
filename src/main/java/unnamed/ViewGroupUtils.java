/*
 * Static helpers that toggle layout suppression on a ViewGroup across API levels and build a52
 * caches that all share one lock.
 */
package unnamed;

import android.os.Build;
import android.view.ViewGroup;

public abstract class ViewGroupUtils {
    /**
     * Shared across calls; once it is false, suppressLayout does nothing below Android Q.
     */
    public static boolean sSuppressLayoutSupported = true;
    public static final k22 sLock = new k22((byte) 16);

    public static void suppressLayout(ViewGroup viewGroup, boolean suppress) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            zl6.b(viewGroup, suppress);
        } else if (sSuppressLayoutSupported) {
            // Older platforms may lack the method; stop trying after the first failure.
            try {
                zl6.b(viewGroup, suppress);
            } catch (NoSuchMethodError e) {
                sSuppressLayoutSupported = false;
            }
        }
    }

    public static a52 newCacheFor(int capacity, k82 provider) {
        // The ee4 is sized by capacity, and each a52 made here receives the same sLock.
        ee4 pool = new ee4(capacity);
        return new a52(pool, provider, sLock, (byte) 1);
    }
}
