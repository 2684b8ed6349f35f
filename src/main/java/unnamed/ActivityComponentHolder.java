package unnamed;

import android.app.Activity;

/**
 * {@link ActivityComponentManager} under the name some activity bases use.
 */
public final class ActivityComponentHolder extends ActivityComponentManager {
    public ActivityComponentHolder(Activity activity) {
        super(activity);
    }
}
