package unnamed;

import java.util.WeakHashMap;

/** ViewCompat's per-view cache (a view's property animator), held weakly by view. */
public final class ViewCompatCache {
    public static final WeakHashMap VIEW_MAP = new WeakHashMap();

    private ViewCompatCache() {
    }
}
