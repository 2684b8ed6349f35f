/*
 * Base activity that lazily creates one ComponentManager per instance and exposes its generated
 * component through get. The manager is tied to onCreate and onDestroy. The view model factory
 * wraps the superclass factory using ViewModelFactories.
 */
package unnamed;

import android.os.Bundle;

import app.welrizo.v1.R;
import app.welrizo.v1.ui.activity.ActivityLogDetailActivity;

public abstract class InjectingActivity<VM extends BaseViewModel> extends BaseAppActivity<VM> implements ValueSupplier2 {
    public volatile ComponentManager componentManager;
    public final Object lock;
    public boolean injected;

    public InjectingActivity() {
        super(R.layout.activity_activity_log_detail);
        this.lock = new Object();
        this.injected = false;
        // The cast requires this instance to be an ActivityLogDetailActivity; otherwise
        // construction throws ClassCastException.
        addContextAvailableListener(new ActivityInjector((ActivityLogDetailActivity) this, (byte) 2));
    }

    public final ComponentManager getComponentManager() {
        // Double-checked locking: the volatile field lets the unlocked check see a fully built
        // manager, and the second check under the lock stops two threads from creating two
        // managers.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object get() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactories.forActivity(this, super.getViewModelFactory());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getComponentManager().onActivityCreate();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        getComponentManager().onActivityDestroy();
    }
}
