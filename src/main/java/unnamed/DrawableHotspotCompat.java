/*
 * Passes a hotspot position straight to the view's drawableHotspotChanged callback.
 */
package unnamed;

import android.view.View;

public abstract class DrawableHotspotCompat {
    public static void setHotspot(View view, float f, float f2) {
        view.drawableHotspotChanged(f, f2);
    }
}
