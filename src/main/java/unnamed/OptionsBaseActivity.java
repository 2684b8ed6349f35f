package unnamed;

/**
 * Base of the screens that show a view binding of their own and may animate in and out with a
 * pair of views (the content, and the background that slides).
 */
public abstract class OptionsBaseActivity<VM extends BaseViewModel> extends BaseAppActivity<VM> implements ValueSupplier2 {
    /** Set once the activity component has injected the screen. */
    public boolean injected = false;
    public final ComponentManager componentManager = new ComponentManager(this);

    public OptionsBaseActivity() {
        // The one screen on this base shows this layout.
        super(app.welrizo.v1.R.layout.activity_plugin_options);
        // Registered in the constructor, so injection runs once the context is available.
        addContextListener(new ActivityInjector(this, (byte) 13));
    }

    /**
     * The content view and the sliding background of the entry and exit animation, or null.
     */
    public Pair2 getSnapshotViews() {
        return null;
    }

    @Override
    public Pair2 getTransitionPair() {
        return isTransitionEnabled() ? getSnapshotViews() : null;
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
