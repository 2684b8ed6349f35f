/*
 * Process-wide activity callbacks that maintain a shared AppLifecycleOwner. Each activity gets a
 * PostActivityCallbacks registered before it is created. Stops and pauses decrement the owner's
 * started and resumed counters. When started reaches zero with pendingResume set, ON_STOP is
 * dispatched; when resumed reaches zero, resumeDelayTask is posted after 700 ms. Below API 29 it
 * also hands the owner's pauseDelayTask to the activity's lifecycle report fragment.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.lifecycle.Lifecycle;

public final class ProcessActivityCallbacks extends ActivityCallbacksAdapter {
    final AppLifecycleOwner owner;

    public ProcessActivityCallbacks(AppLifecycleOwner appLifecycleOwner) {
        super();
        this.owner = appLifecycleOwner;
    }

    @Override
    public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
        activity.getClass();
        // Registered in the pre-create hook, so the per-activity post-started and post-resumed
        // callbacks exist before the activity reaches those states.
        ActivityCallbacksCompat.registerCallbacks(activity, new PostActivityCallbacks(this.owner));
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activity.getClass();
        // Pre and post activity callbacks exist only from API 29, so older versions use the report
        // fragment instead. That fragment must already be attached under the dispatcher tag, or
        // getClass throws.
        if (Build.VERSION.SDK_INT < 29) {
            int i = LifecycleReportFragment.STATE;
            Fragment findFragmentByTag = activity.getFragmentManager()
                    .findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag");
            findFragmentByTag.getClass();
            LifecycleReportFragment reportFragment = (LifecycleReportFragment) findFragmentByTag;
            AppLifecycleOwner appLifecycleOwner = this.owner;
            reportFragment.initializationListener = appLifecycleOwner.pauseDelayTask;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        activity.getClass();
        AppLifecycleOwner appLifecycleOwner = this.owner;
        int i = appLifecycleOwner.startedCount - 1;
        appLifecycleOwner.startedCount = i;
        // ON_STOP is sent only when the count reaches zero and pendingResume is set. Setting
        // pendingStart then lets the next 0→1 start in PostActivityCallbacks emit ON_START.
        if (i == 0) {
            if (appLifecycleOwner.pendingResume) {
                appLifecycleOwner.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                appLifecycleOwner.pendingStart = true;
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        activity.getClass();
        AppLifecycleOwner appLifecycleOwner = this.owner;
        int i = appLifecycleOwner.resumedCount - 1;
        appLifecycleOwner.resumedCount = i;
        if (i == 0) {
            Handler handler = appLifecycleOwner.handler;
            handler.getClass();
            // The 700 ms delay, rather than running at once, gives another activity time to resume
            // before resumeDelayTask runs.
            handler.postDelayed(appLifecycleOwner.resumeDelayTask, 700);
        }
    }
}
