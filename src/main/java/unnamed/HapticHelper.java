package unnamed;

import android.view.HapticFeedbackConstants;
import android.view.View;

/** Plays the haptic feedback for a gesture event on a view. */
public final class HapticHelper {
    private HapticHelper() {
    }

    public static void perform(View view, GestureEvent event) {
        if (view == null) {
            return;
        }
        view.performHapticFeedback(event == GestureEvent.LONG_PRESS ? HapticFeedbackConstants.LONG_PRESS : HapticFeedbackConstants.VIRTUAL_KEY);
    }

    public static void performFeedback(View view, GestureEvent event) {
        perform(view, event);
    }

    public static void performHaptic(View view, GestureEvent event) {
        perform(view, event);
    }
}
