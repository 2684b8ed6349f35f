/*
 * Hooks an activity into the AndroidX lifecycle machinery. One method attaches a ReportFragment,
 * and on API 29 and up also registers lifecycle callbacks. The other pushes a single lifecycle
 * event into the activity's registry when the activity owns one.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Build;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LifecycleRegistryOwner;
import androidx.lifecycle.ReportFragment;

/** Injects {@link ReportFragment} into an activity. */
public abstract class ActivityLifecycleHelper {

    public static void registerLifecycleDispatcher(final Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            activity.registerActivityLifecycleCallbacks(new ReportFragment.LifecycleCallbacks());
        }
        FragmentManager fm = activity.getFragmentManager();
        // The tag lookup keeps a second call from adding a duplicate fragment to the same
        // activity.
        if (fm.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            fm.beginTransaction().add(new ReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            // Runs the commit at once so the fragment is attached before this method returns.
            fm.executePendingTransactions();
        }
    }

    public static void registerListener(Activity activity, Lifecycle.Event observer) {
        if (activity instanceof LifecycleRegistryOwner) {
            LifecycleRegistry registry = ((LifecycleRegistryOwner) activity).getLifecycle();
            if (registry != null) {
                registry.handleLifecycleEvent(observer);
            }
        }
    }
}
