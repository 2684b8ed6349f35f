/*
 * Supplies dependency-injection plumbing for the pro screen. The constructor fixes the layout and
 * registers an injector. A lazily built ComponentManager is then told of each create and destroy
 * event. generatedComponent reads from that same manager. The view-model factory wraps the
 * superclass factory through ViewModelFactories.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import app.welrizo.v1.R;
import app.welrizo.v1.ui.settings.ProActivity;

public abstract class BaseProActivity<VM extends BaseViewModel> extends BaseAppActivity<VM> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that a manager published by one thread is fully visible to others that read it
     * outside the lock.
     */
    public volatile ComponentManager componentManagerInstance;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseProActivity() {
        super(R.layout.activity_pro);
        // The cast requires every instance to be a ProActivity, so any other subclass fails here
        // at construction.
        registerInjector(new ActivityInjector((ProActivity) this, (byte) 17));
    }

    /**
     * Double-checked locking: once the manager is built, the unlocked check skips the lock, and
     * the locked check stops two threads from each building one.
     */
    public final ComponentManager componentManager() {
        if (this.componentManagerInstance == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new ComponentManager(this);
                }
            }
        }
        return this.componentManagerInstance;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactories.forActivity(this, super.getViewModelFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after the base onCreate, so the manager is notified only once the superclass has
        // handled creation.
        componentManager().onActivityCreated();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        componentManager().onActivityDestroyed();
    }
}
