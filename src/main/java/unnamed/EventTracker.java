package unnamed;

import android.view.HapticFeedbackConstants;

/** Haptic feedback kinds; DEFAULT is the light tick given when a selection changes. */
public final class EventTracker {
    public static final int DEFAULT = HapticFeedbackConstants.CLOCK_TICK;

    private EventTracker() {
    }
}
