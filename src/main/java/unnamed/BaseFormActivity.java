package unnamed;

/**
 * The settings list base ({@link BaseSettingsActivity}) under the name some screens use.
 */
public abstract class BaseFormActivity<VM extends BaseViewModel> extends BaseSettingsActivity<VM> implements ValueSupplier2 {
    /** Set once the activity component has injected the screen. */
    public boolean injected = false;
    public final ComponentManager componentManager = new ComponentManager(this);

    public BaseFormActivity() {
        super();
        // Registered in the constructor, so injection runs once the context is available.
        addContextListener(new ActivityInjector(this, (byte) 19));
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
