package unnamed;

import android.graphics.Rect;

/* What a window rebuild keeps from the window it replaces: its host, its on-screen bounds (only
 * when it has no host), whether x/y were overridden, and the exit duration cap. */
public final class RestoredState {
    public final OverlayPosition host;
    public final Rect bounds;
    public final boolean xOverridden;
    public final boolean yOverridden;
    public final Integer maxDuration;

    public RestoredState(OverlayPosition host, Rect bounds, boolean xOverridden, boolean yOverridden, Integer maxDuration) {
        this.host = host;
        this.bounds = bounds;
        this.xOverridden = xOverridden;
        this.yOverridden = yOverridden;
        this.maxDuration = maxDuration;
    }
}
