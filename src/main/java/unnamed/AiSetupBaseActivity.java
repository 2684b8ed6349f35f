package unnamed;

import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;

import app.welrizo.v1.ui.settings.AiSetupActivity;

/**
 * Base of the AI setup screen: it shows activity_ai_setup (the views the screen binds), and its
 * activity component injects it once the context is available.
 */
public abstract class AiSetupBaseActivity<VM extends BaseViewModel> extends BaseAppActivity<VM> implements ValueSupplier2 {
    /** Set once the activity component has injected the screen. */
    public boolean injected = false;
    public final ComponentManager componentManager = new ComponentManager(this);

    public AiSetupBaseActivity() {
        super(app.welrizo.v1.R.layout.activity_ai_setup);
        addContextListener(new ActivityInjector((AiSetupActivity) this, (byte) 5));
    }

    /** The activity component. */
    @Override
    public final Object get() {
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory defaultViewModelProviderFactory() {
        return ViewModelFactories.forActivity(this, super.defaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        componentManager.onActivityCreated();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        componentManager.onActivityDestroyed();
    }
}
