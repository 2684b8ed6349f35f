package unnamed;

/**
 * Base of the plugin data screen (PluginDataActivity): it shows activity_plugin_data, which the
 * screen's view binding reads.
 */
public abstract class PluginDataBaseActivity<VM extends BaseViewModel> extends BaseAppActivity<VM> implements ValueSupplier2 {
    /** Set once the activity component has injected the screen. */
    public boolean injected = false;
    public final ComponentManager componentManager = new ComponentManager(this);

    public PluginDataBaseActivity() {
        super(app.welrizo.v1.R.layout.activity_plugin_data);
        // Registered in the constructor, so injection runs once the context is available.
        addContextListener(new ActivityInjector(this, (byte) 11));
    }

    /** The activity component. */
    @Override
    public final Object get() {
        return componentManager.generatedComponent();
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactories.forActivity(this, super.getViewModelFactory());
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
