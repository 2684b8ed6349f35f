/*
 * Counts started activities to keep the shared ProcessState.isInForeground flag current: it turns
 * true when the count rises from zero to one and false when it falls back to zero. A stop and
 * start that straddle a configuration change leave the flag alone, so recreating an activity is
 * not seen as leaving the foreground.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ForegroundTracker implements Application.ActivityLifecycleCallbacks {

    public int startedActivityCount;
    /**
     * Set on every stop and read on the next start, so the restart after a configuration change is
     * skipped as well.
     */
    public boolean wasChangingConfigurations;

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        activity.getClass();
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        activity.getClass();
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        activity.getClass();
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        activity.getClass();
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        activity.getClass();
        bundle.getClass();
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        activity.getClass();
        startedActivityCount++;
        if (startedActivityCount == 1 && !wasChangingConfigurations) {
            ProcessState.isInForeground = true;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        activity.getClass();
        wasChangingConfigurations = activity.isChangingConfigurations();
        startedActivityCount--;
        if (startedActivityCount == 0 && !wasChangingConfigurations) {
            ProcessState.isInForeground = false;
        }
    }
}
