package unnamed;

import android.view.View;

/**
 * The settings list base under the name some screens use; it adds the loading hooks: a screen
 * that enables loading names the view that shows progress.
 */
public abstract class BaseActivity<VM extends BaseViewModel> extends BaseSettingsActivity<VM> implements ValueSupplier2 {
    /** Set once the activity component has injected the screen. */
    public boolean injected = false;
    public final ComponentManager componentManager = new ComponentManager(this);

    public BaseActivity() {
        super();
        if (this instanceof app.welrizo.v1.ui.settings.ProDebugActivity) {
            addContextListener(new ActivityInjector(this, (byte) 18));
        }
    }

    public boolean isLoadingEnabled() {
        return false;
    }

    public View getProgressView() {
        return null;
    }

    /** The activity component. */
    @Override
    public final Object get() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        componentManager.onActivityCreated();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        componentManager.onActivityDestroyed();
    }
}
