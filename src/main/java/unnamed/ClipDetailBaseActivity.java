/*
 * Base activity for the clip detail screen, wired for Hilt-style injection. The constructor passes
 * the activity_clip_detail layout to BaseAppActivity and registers an injector that runs when a
 * context becomes available. An ActivityComponentManager is created lazily and shared by get(),
 * onCreate and onDestroy, and the view model factory is wrapped so injected view models can be
 * supplied.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ComponentSupplier;

import app.welrizo.v1.R;
import app.welrizo.v1.ui.clips.ClipDetailActivity;

public abstract class ClipDetailBaseActivity<VM extends BaseViewModel> extends BaseAppActivity<VM> implements ComponentSupplier {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public ClipDetailBaseActivity() {
        super(R.layout.activity_clip_detail);
        // The cast means only ClipDetailActivity instances can be built from this class; any other
        // subclass fails here with ClassCastException.
        addContextAvailableListener(new ActivityInjector((ClipDetailActivity) this, (byte) 7));
    }

    @Override
    public final ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactories.forActivity(this, super.getViewModelFactory());
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking on componentLock; the volatile field makes a manager created by
        // one thread fully visible to the others.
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
        return getComponentManager().generatedComponent();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the manager is notified only once the base activity's own
        // creation has finished.
        getComponentManager().onActivityCreated();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getComponentManager().onActivityDestroyed();
    }
}
