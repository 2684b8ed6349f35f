/*
 * Base for the plugin report activity that supplies a lazily created ComponentHolder. get returns
 * the holder's component, onCreate attaches it after the superclass runs, and onDestroy releases
 * it after the superclass runs.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import android.os.Bundle;

import app.welrizo.v1.R;
import app.welrizo.v1.ui.plugin.report.PluginReportActivity;

public abstract class PluginReportBase<VM extends EmptyDm6Subclass> extends BaseAppActivity<VM> implements ValueSupplier2 {
    public volatile ComponentHolder componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public PluginReportBase() {
        super(R.layout.activity_plugin_report);
        // Injection is queued for when a context becomes available; the cast means only a
        // PluginReportActivity can construct this.
        addOnContextAvailableListener(new ActivityInjector((PluginReportActivity) this, (byte) 14));
    }

    public final ComponentHolder getComponentManager() {
        // Double-checked locking on componentLock, with a volatile field, creates exactly one
        // holder even under concurrent calls.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentHolder(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object get() {
        return getComponentManager().component();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass default factory with ViewModelFactories.forActivity.
        return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getComponentManager().attach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getComponentManager().release();
    }
}
