/*
 * Base activity that lazily creates one component holder per instance and exposes its component
 * through get(). It wraps the default view-model factory and tells the holder when the activity is
 * created and destroyed.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.welrizo.v1.ui.settings.AiProviderActivity;

public abstract class InjectedActivity<VM extends ScreenViewModel> extends FormPageActivity<VM> implements ValueSupplier2 {
    public volatile ActivityComponentHolder componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectedActivity() {
        // this is cast to AiProviderActivity, so constructing a subclass of any other type throws
        // ClassCastException.
        addContextAvailableListener(new ActivityInjector((AiProviderActivity) this, (byte) 3));
    }

    public final ActivityComponentHolder getComponentManager() {
        // The volatile field lets the unlocked read see a fully built holder, and the second check
        // under componentLock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentHolder(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // unnamed.ValueSupplier2
    public final Object get() {
        return getComponentManager().getComponent();
    }

    @Override
    public final ViewModelProvider.Factory viewModelFactory() {
        return ViewModelFactories.forActivity(this, super.viewModelFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The holder is told about creation only after the superclass onCreate has run.
        super.onCreate(savedInstanceState);
        getComponentManager().onActivityCreated();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        getComponentManager().onActivityDestroyed();
    }
}
