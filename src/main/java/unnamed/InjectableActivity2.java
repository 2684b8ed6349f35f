/*
 * Activity base class that lazily creates and owns one ActivityComponentManager. It hands that
 * manager's generated component out through get() and reports onCreate and onDestroy to it.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.welrizo.v1.ui.settings.KeyedEntryActivity;

public abstract class InjectableActivity2<VM extends ScreenViewModel> extends FormPageActivity<VM> implements ValueSupplier2
{
    /**
     * Volatile so the unlocked first null check in getComponentManager never sees a half-built
     * manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public InjectableActivity2() {
        // Registers injection to run once a context is available. The cast means every concrete
        // subclass must be a KeyedEntryActivity, or construction throws ClassCastException.
        this.addContextAvailableListener(new ActivityInjector((KeyedEntryActivity) this, (byte) 8));
    }

    // Created lazily with double-checked locking.
    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object get() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models are created through the activity's component.
        return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The manager is notified only after the superclass has finished creating the activity.
        getComponentManager().onActivityCreated();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        getComponentManager().onActivityDestroyed();
    }
}
