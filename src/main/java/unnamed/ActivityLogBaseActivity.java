/*
 * Base for the activity-log screen. It inflates the activity-log layout and registers an injector
 * as a context listener at construction. It lazily builds one ComponentManager per activity and
 * hands that manager's component out through get(). The manager is attached right after
 * super.onCreate and cleared right after super.onDestroy. The default view-model factory is
 * wrapped so view models can be built through this activity.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.welrizo.v1.R;
import app.welrizo.v1.ui.activity.ActivityLogActivity;

public abstract class ActivityLogBaseActivity <VM extends BaseViewModel> extends BaseAppActivity<VM> implements ValueSupplier2 {
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public ActivityLogBaseActivity() {
        super(R.layout.activity_activity_log);
        // The cast means constructing any subclass other than ActivityLogActivity throws
        // ClassCastException here.
        addContextListener(new ActivityInjector((ActivityLogActivity) this, (byte) 1));
    }

    public final ComponentManager componentManager() {
        // Double-checked locking: the volatile field lets readers skip the lock once set, and the
        // second check under the lock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object get() {
        return componentManager().component();
    }

	@Override
    public final ViewModelProvider.Factory defaultViewModelFactory() {
        return ViewModelFactories.forActivity(this, super.defaultViewModelFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the base activity is fully created before the manager is
        // attached.
        componentManager().attach();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        componentManager().clear();
    }
}
