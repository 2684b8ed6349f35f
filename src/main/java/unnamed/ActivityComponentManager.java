package unnamed;

import android.app.Activity;
import android.app.Application;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The component manager of an injected activity: it builds the activity's component
 * ({@link ActivityComponentImpl}, on the application's component) once, on its first use, and hears
 * of the activity's creation and destruction. The component keeps no state of the activity, so
 * creation and destruction leave nothing to set up or clear. The activities' bases name this class
 * and its calls in several ways; the other names extend it.
 */
public class ActivityComponentManager implements ValueSupplier2 {
    public final Activity activity;
    private final Object lock = new Object();
    private volatile ActivityComponentImpl component;

    public ActivityComponentManager(Activity activity) {
        this.activity = activity;
    }

    public final Object generatedComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    Application application = activity.getApplication();
                    Object appComponent = application instanceof GeneratedComponentManager
                            ? ((GeneratedComponentManager<?>) application).generatedComponent()
                            : null;
                    component = new ActivityComponentImpl(activity, (AppComponent) appComponent);
                }
            }
        }
        return component;
    }

    @Override
    public final Object get() {
        return generatedComponent();
    }

    public final Object getComponent() {
        return generatedComponent();
    }

    public final Object component() {
        return generatedComponent();
    }

    public final void onActivityCreated() {
    }

    public final void onActivityCreate() {
        onActivityCreated();
    }

    public final void onCreate() {
        onActivityCreated();
    }

    public final void onCreated() {
        onActivityCreated();
    }

    public final void attach() {
        onActivityCreated();
    }

    public final void initialize() {
        onActivityCreated();
    }

    public final void onActivityDestroyed() {
    }

    public final void onActivityDestroy() {
        onActivityDestroyed();
    }

    public final void onDestroy() {
        onActivityDestroyed();
    }

    public final void onDestroyed() {
        onActivityDestroyed();
    }

    public final void detach() {
        onActivityDestroyed();
    }

    public final void release() {
        onActivityDestroyed();
    }

    public final void clear() {
        onActivityDestroyed();
    }
}
