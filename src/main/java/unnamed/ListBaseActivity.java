package unnamed;

/**
 * Base of the screens that show a view binding of their own: the binding sets the content when the
 * screen first reads it.
 */
public abstract class ListBaseActivity<VM extends BaseViewModel> extends BaseAppActivity<VM> implements ValueSupplier2 {
    /** Set once the activity component has injected the screen. */
    public boolean injected = false;
    public final ComponentManager componentManager = new ComponentManager(this);

    public ListBaseActivity() {
        // The one screen on this base shows this layout.
        super(app.welrizo.v1.R.layout.activity_plugins);
        // Registered in the constructor, so injection runs once the context is available.
        addContextListener(new ActivityInjector(this, (byte) 16));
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
