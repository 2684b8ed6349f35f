package unnamed;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.welrizo.v1.ui.settings.PluginSettingsActivity;

public abstract class InjectableActivity3<VM extends ScreenViewModel> extends FormPageActivity<VM> implements ValueSupplier2 {
    public volatile ComponentManager componentManager;
    public final Object lock;
    public boolean injected;

    public InjectableActivity3() {
        super();
        this.lock = new Object();
        this.injected = false;
        this.addContextAvailableListener(new ActivityInjector((PluginSettingsActivity) this, (byte) 15));
    }

    public final ComponentManager getComponentManager() {
        if(this.componentManager == null) {
            Object monitor = this.lock;
            synchronized(monitor) {
                if(this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }

        return this.componentManager;
    }

    @Override
    public final Object get() {
        return this.getComponentManager().getComponent();
    }

    @Override
    public final ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactories.forActivity(this, super.getViewModelFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getComponentManager().attach();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.getComponentManager().detach();
    }

}
