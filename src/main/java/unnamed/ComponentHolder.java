package unnamed;

import android.app.Activity;

/**
 * {@link ActivityComponentManager} under the name some activity bases use.
 */
public final class ComponentHolder extends ActivityComponentManager {
    public ComponentHolder(Activity activity) {
        super(activity);
    }
}
