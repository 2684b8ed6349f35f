package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Build;
import androidx.lifecycle.Lifecycle;

/** Injects {@link LifecycleDispatchFragment} into an activity. */
public abstract class ActivityLifecycleHelper {

    public static void registerLifecycleDispatcher(final Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            activity.registerActivityLifecycleCallbacks(new LifecycleDispatchFragment.Callbacks());
        }
        FragmentManager fm = activity.getFragmentManager();
        if (fm.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            fm.beginTransaction().add(new LifecycleDispatchFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            fm.executePendingTransactions();
        }
    }

    public static void registerListener(Activity activity, Lifecycle.Event observer) {
        if (activity instanceof RegistryOwner) {
            EventRegistry registry = ((RegistryOwner) activity).getEventRegistry();
            if (registry != null) {
                registry.dispatch(observer);
            }
        }
    }
}
