package unnamed;

import android.content.Context;
import android.view.HapticFeedbackConstants;

import java.util.concurrent.atomic.AtomicBoolean;

/** Haptic feedback kinds; DEFAULT is the light tick given when a selection changes. */
public final class EventTracker {
    public static final int DEFAULT = HapticFeedbackConstants.CLOCK_TICK;

    private EventTracker() {
    }

    /**
     * Usage events. The app has no analytics service here: events go to the verbose log. state
     * is set while events are being recorded.
     */
    public static final AtomicBoolean state = new AtomicBoolean(false);

    public static void track(Context context, String event, boolean flag) {
        LogUtil.logVerbose(event, "EventTracker");
    }
}
