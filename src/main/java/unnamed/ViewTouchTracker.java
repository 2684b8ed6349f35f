/*
 * Tracks views for touch handling: attachTouchView records the touched view, installs a
 * CompositeTouchListener bound to this tracker, and can pair the view with a companion that is
 * made untouchable; reset disables every stored companion, forgets them and clears active. The two
 * BinaryFunction handlers and the Action are only stored here.
 */
package unnamed;

import android.view.View;

import java.util.Iterator;
import java.util.LinkedHashMap;

public final class ViewTouchTracker {
    public boolean active;
    public View touchedView;
    public final BinaryFunction primaryHandler;
    public final BinaryFunction secondaryHandler;
    public final Action config;
    public final boolean enabled;
    public final LinkedHashMap views;

    public ViewTouchTracker(BinaryFunction onDown, BinaryFunction onUp, Action animationProvider, int swipeThresholdDp) {
        this.primaryHandler = onDown;
        this.secondaryHandler = onUp;
        this.config = animationProvider;
        this.enabled = true;
        this.views = new LinkedHashMap<>();
    }

    /**
     * Registers the touch listener on the given view.
     *
     * @param deleteLayout Added to the views map and made untouchable; ignored when null
     */
    public final void attachTouchView(View clip, View deleteLayout) {
        if (deleteLayout != null) {
            // Keyed by clip, so attaching the same clip again replaces its earlier companion.
            this.views.put(clip, deleteLayout);
            ViewTouchUtils.setTouchEnabled(deleteLayout, false, false);
        }
        this.touchedView = clip;
        // A View keeps one OnTouchListener, so each call replaces any listener set before.
        clip.setOnTouchListener(new CompositeTouchListener(this, (byte) 1));
    }

    public final void reset() {
        LinkedHashMap views = this.views;
        Iterator it = views.values().iterator();
        while (it.hasNext()) {
            ViewTouchUtils.setTouchEnabled((View) it.next(), false, false);
        }
        views.clear();
        this.active = false;
    }
}
