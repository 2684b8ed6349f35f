package unnamed;

import android.app.Activity;

/**
 * {@link ActivityComponentManager} under the name some activity bases use.
 */
public final class ComponentManager extends ActivityComponentManager {
    public ComponentManager(Activity activity) {
        super(activity);
    }
}
