package unnamed;

/**
 * The settings list base ({@link BaseSettingsActivity}) under the name some screens use; they read
 * its views through {@link #getBinding9()}.
 */
public abstract class BaseBindingActivity<VM extends BaseViewModel> extends BaseSettingsActivity<VM> implements ValueSupplier2 {
    /** Set once the activity component has injected the screen. */
    public boolean injected = false;
    public final ComponentManager componentManager = new ComponentManager(this);

    public BaseBindingActivity() {
        super();
    }

    public final SettingListBinding getBinding9() {
        return getBinding();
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
