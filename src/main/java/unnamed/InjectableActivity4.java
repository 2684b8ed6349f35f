/*
 * A base screen that lazily creates one ComponentManager and ties it to the screen's lifecycle.
 * The manager is created on first use, initialized after super.onCreate, released after
 * super.onDestroy, and also reached through get() and the Hilt view-model factory.
 */
package unnamed;

import android.os.Bundle;

import app.welrizo.v1.ui.settings.ServicesActivity;

public abstract class InjectableActivity4<VM extends BaseViewModel> extends ScrollBoxFragment<VM> implements ValueSupplier2 {
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableActivity4() {
        // The constructor casts this to ServicesActivity, so building any other subclass throws
        // ClassCastException.
        n(new InjectableActivity((ServicesActivity) this, (byte) 19));
    }

    public final ComponentManager getComponentManager() {
        // Double-checked locking: the volatile field lets the fast path skip the lock, and the
        // second check stops two threads each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // unnamed.ValueSupplier2
    public final Object get() {
        return getComponentManager().get();
    }

    @Override
    public final ViewModelFactory superDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.forActivity(this, super.superDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getComponentManager().initialize();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        getComponentManager().release();
    }
}
