/*
 * Per-activity callbacks that feed resume and start events into a shared AppLifecycleOwner. The
 * owner's lifecycle registry receives ON_START when the first activity starts while the owner is
 * marked pendingStart.
 */
package unnamed;

import android.app.Activity;
import androidx.lifecycle.Lifecycle;

public final class PostActivityCallbacks extends ActivityCallbacksAdapter {
    final AppLifecycleOwner owner;

    public PostActivityCallbacks(AppLifecycleOwner appLifecycleOwner) {
        super();
        this.owner = appLifecycleOwner;
    }

    @Override
    public void onActivityPostResumed(Activity activity) {
        activity.getClass();
        this.owner.activityResumed();
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        activity.getClass();
        AppLifecycleOwner appLifecycleOwner = this.owner;
        // Only the 0→1 transition with pendingStart set emits ON_START, and clearing the flag
        // stops later starts from repeating it. Example: count 0 and pendingStart true give count
        // 1, ON_START, and a false flag.
        int i = appLifecycleOwner.startedCount + 1;
        appLifecycleOwner.startedCount = i;
        if (i == 1 && appLifecycleOwner.pendingStart) {
            appLifecycleOwner.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            appLifecycleOwner.pendingStart = false;
        }
    }
}
