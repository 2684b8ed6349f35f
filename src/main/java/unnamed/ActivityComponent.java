package unnamed;

import android.app.Activity;

/**
 * {@link ActivityComponentManager} under the name some activity bases use.
 */
public final class ActivityComponent extends ActivityComponentManager {
    public ActivityComponent(Activity activity) {
        super(activity);
    }
}
