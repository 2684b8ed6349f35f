/*
 * Picks the Glide request manager for a Context. On the main thread, an activity context gets a
 * manager built from that activity's lifecycle and support fragment manager, and a ContextWrapper
 * is unwrapped to its base context first. Off the main thread, for Application contexts, or when
 * nothing else matches, it falls back to a single application-wide manager. That manager is built
 * lazily under a lock and cached in a volatile field. findActivity and collectFragmentViews are
 * static helpers for unwrapping contexts and for indexing fragment views.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.bumptech.glide.Glide;

import java.util.List;
import androidx.lifecycle.LifecycleRegistry;

public final class RequestManagerRetriever implements Handler.Callback {
    public final ArrayIndexedList fragmentViewMap = new ArrayIndexedList(0);
    public final RequestManagerFactory managerFactory;
    /**
     * Null until getFromContext first needs it; volatile so the double-checked creation publishes
     * a fully built manager to other threads.
     */
    public volatile GlideRequest requestManager;
    public final ActivityCallback connectivityMonitorFactory;

    public RequestManagerRetriever() {
        this.managerFactory = new RequestManagerFactory((byte) 0);
        // With both feature flags on, activity readiness goes to a callback that does nothing;
        // otherwise a helper object receives it.
        this.connectivityMonitorFactory = FeatureFlags.networkEnabled && FeatureFlags.monitorEnabled
                ? new NoOpActivityCallback() :
                new AppUtils2((byte) 15);
    }

    /**
     * Unwraps ContextWrapper layers recursively until it finds an Activity. It returns null when
     * the chain ends in a context that is neither, such as the base of an application context.
     */
    public static Activity findActivity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) context).getBaseContext());
        }

        return null;
    }

    /**
     * Depth-first walk that records each fragment's view and then visits that fragment's child
     * fragments. Null lists and null fragments are skipped. A fragment without a view is skipped
     * along with its children.
     */
    public static void collectFragmentViews(List list, ArrayIndexedList fragmentViewMap) {
        if (list == null) return;

        for (Object next : list) {
            Fragment fragment = (Fragment) next;
            if (fragment == null) continue;
            View view = fragment.view;
            if (view == null) continue;
            fragmentViewMap.put(view, fragment);
            collectFragmentViews(fragment.getChildFragmentManager().fragmentStore.getActiveFragments(), fragmentViewMap);
        }
    }

    public final GlideRequest getFromActivity(BindingHost activity) {
        // Background threads are not tied to an activity's lifecycle, so they get the
        // application-wide manager.
        if (!(Looper.myLooper() == Looper.getMainLooper())) {
            return getFromContext(activity.getApplicationContext());
        }
        // A destroyed activity is reported through the argument helper instead of receiving a
        // manager.
        if (activity.isDestroyed()) {
            WindowHelper.throwIllegalArgument("You cannot start a load for a destroyed activity");
            return null;
        }

        this.connectivityMonitorFactory.onActivityReady(activity);

        Activity realActivity = findActivity(activity);
        // Example: a wrapper with no Activity underneath gives true. A finishing Activity gives
        // false, and that flag is passed to the factory.
        boolean isActivityVisible = realActivity == null || !realActivity.isFinishing();

        Context context = activity.getApplicationContext();
        Glide glide = Glide.get(context);

        LifecycleRegistry lr = activity.lifecycle;
        FragmentManagerHolder fm = activity.getSupportFragmentManager();
        // The factory receives the activity's lifecycle registry and support fragment manager, so
        // the manager is built around that specific activity.
        return this.managerFactory.build(activity, glide, lr, fm, isActivityVisible);
    }

    public final GlideRequest getFromContext(Context context) {
        // A null context is reported through the argument helper.
        if (context == null) {
            WindowHelper.throwIllegalArgument("You cannot start a load on a null Context");
            return null;

        } else if ((Looper.myLooper() == Looper.getMainLooper()) &&
                !(context instanceof Application)) {
            if (context instanceof BindingHost) {
                return getFromActivity((BindingHost) context);
            } else if (context instanceof ContextWrapper) {
                ContextWrapper fragment = (ContextWrapper) context;
                Context parentContext = fragment.getBaseContext();
                Context applicationContext = parentContext.getApplicationContext();

                // The method recurses on the base context only when that context can reach an
                // application context. Example: a wrapper around an activity resolves through
                // getFromActivity on the next call.
                if (applicationContext != null) {
                    return getFromContext(fragment.getBaseContext());
                }
            }
        }

        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check keeps two threads from each building one.
        if (this.requestManager == null) {
            synchronized (this) {
                if (this.requestManager == null) {
                    // The application context is used here, so the shared manager never holds a
                    // shorter-lived context.
                    Glide appGlide = Glide.get(context.getApplicationContext());
                    PreferencesSerializer engineFactory = new PreferencesSerializer((byte) 9);
                    AppHelper resourceLoader = new AppHelper((byte) 15);
                    Context ctx = context.getApplicationContext();
                    this.requestManager = new GlideRequest(appGlide, engineFactory, resourceLoader, ctx);
                }
            }
        }

        return this.requestManager;
    }

    @Override
    public final boolean handleMessage(Message message) {
        // Returning false consumes no messages, so the Handler goes on to its own handleMessage.
        return false;
    }
}
