/*
 * Base screen that lazily builds one ActivityComponent per instance and routes four things to it:
 * the supplier call, the view-model factory wrapping, and the create and destroy lifecycle steps.
 * The volatile field and lock keep the component from being built twice under concurrent first
 * access.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.welrizo.v1.ui.settings.AiServiceActivity;

public abstract class InjectableActivity<VM extends BaseViewModel> extends ScrollBoxFragment<VM> implements ValueSupplier2 {
    public volatile ActivityComponent component;
    public final Object lock = new Object();
    public boolean injectionDone = false;

    // Lazily creates the component with double-checked locking
    public final ActivityComponent getComponent() {
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = new ActivityComponent(this);
                }
            }
        }
        return this.component;
    }

    public InjectableActivity() {
        // The constructor casts this to AiServiceActivity, so constructing any other subclass
        // fails with ClassCastException.
        addListener(new ActivityInjector((AiServiceActivity) this, (byte) 4));
    }

    @Override
    public final Object get() {
        return getComponent().get();
    }

    @Override
    public final ViewModelProvider.Factory getFactory() {
        return ViewModelFactories.forActivity(this, super.getFactory());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // In both lifecycle methods the component's step runs after the superclass step.
        getComponent().onCreate();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        getComponent().onDestroy();
    }
}
