package unnamed;

import android.view.View;

/** Reports a selection change to the user through the view's haptic feedback. */
public final class SelectionEvents {
    private SelectionEvents() {
    }

    public static void dispatch(View view, int feedback) {
        view.performHapticFeedback(feedback);
    }
}
