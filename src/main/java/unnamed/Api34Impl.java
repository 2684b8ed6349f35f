package unnamed;

import android.app.Activity;

/**
 * Calls made only on API 34 and above.
 */
public abstract class Api34Impl {
    public static void overrideExitAnimation(Activity activity, int exitAnim) {
        activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, 0, exitAnim);
    }
}
