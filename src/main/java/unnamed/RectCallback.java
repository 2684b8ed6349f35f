/*
 * A callback that receives a Rect and may ask a QuickInputPanel for a throttled update. Kind 0
 * only requests an update tagged "tracker". Any other kind first stores a copy of the rect as the
 * panel's bounds, then requests an update tagged "poller". In both cases an update is requested
 * only while the panel state is enabled and visible and the panel is not dismissed, and Unit is
 * returned.
 */
package unnamed;

import android.graphics.Rect;

public final class RectCallback implements UnaryCallback {
    public final byte kind;
    public final QuickInputPanel panel;

    public RectCallback(QuickInputPanel panel, byte kind) {
        this.kind = kind;
        this.panel = panel;
    }

    @Override
    public final Object invoke(Object o) {
        kotlin.Unit done = kotlin.Unit.INSTANCE;
        QuickInputPanel quickInputPanel = this.panel;
        // The argument is cast to Rect, so any other input type throws ClassCastException.
        Rect rect = (Rect) o;
        switch (this.kind) {
            case 0:
                Rect visibleRect = rect;
                visibleRect.height();
                if (quickInputPanel.getState().enabled && quickInputPanel.getState().visible && !quickInputPanel.isDismissed()) {
                    quickInputPanel.throttleUpdate("tracker");
                } else {
                    boolean attached = quickInputPanel.getState().enabled;
                    boolean windowVisible = quickInputPanel.getState().visible;
                    quickInputPanel.isDismissed();
                }
                return done;
            default:
                Rect visibleRect2 = rect;
                visibleRect2.height();
                // A new Rect is stored, so later changes to the caller's rect do not alter the
                // saved bounds. This assignment happens even when no update follows.
                quickInputPanel.getState().bounds = new Rect(visibleRect2);
                if (quickInputPanel.getState().enabled && quickInputPanel.getState().visible && !quickInputPanel.isDismissed()) {
                    quickInputPanel.throttleUpdate("poller");
                }
                return done;
        }
    }
}
