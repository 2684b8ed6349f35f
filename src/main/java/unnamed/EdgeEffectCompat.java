/*
 * Wraps EdgeEffect pull and distance calls, using the distance-aware methods on Android S and
 * later and fixed fallbacks before it.
 */
package unnamed;

import android.os.Build;
import android.widget.EdgeEffect;

public abstract class EdgeEffectCompat {
    public static float onPull(EdgeEffect edgeEffect, float f, float f2) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return edgeEffect.onPullDistance(f, f2);
        }
        edgeEffect.onPull(f, f2);
        // Before S the requested delta is returned as if all of it was consumed.
        return f;
    }

    public static float getDistance(EdgeEffect edgeEffect) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return edgeEffect.getDistance();
        }
        return 0.0f;
    }
}
