package unnamed;

import androidx.camera.core.impl.DeferrableSurface;

import java.util.List;

public abstract class DeferrableSurfaceBatch {
    /**
     * All or nothing. If item 2 fails, items 1 and 0 get decrementUseCount() in that order and the exception is
     * rethrown. An empty list does nothing.
     */
    public static void prepareAll(List list) throws DeferrableSurface.SurfaceClosedException {
        if (list.isEmpty()) {
            return;
        }
        int i = 0;
        try {
            do {
                ((DeferrableSurface)list.get(i)).incrementUseCount();
                i++;
            } while (i < list.size());
        } catch (DeferrableSurface.SurfaceClosedException e) {
            // undo the items prepared before the failing one
            for (i--; i >= 0; i--) {
                ((DeferrableSurface)list.get(i)).decrementUseCount();
            }
            throw e;
        }
    }
}
