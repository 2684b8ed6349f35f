/*
 * Base that lazily builds one ActivityComponentHolder, exposes its component through get(), wraps
 * the default ViewModel factory with ViewModelFactories.forActivity, and tells the holder about
 * creation and destruction after the superclass handles each.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.welrizo.v1.ui.settings.OcrServiceActivity;

public abstract class BaseViewModelActivity<VM extends BaseViewModel> extends ScrollBoxFragment<VM> implements ValueSupplier2 {
    /**
     * volatile lets the unsynchronized first check in generatedComponent see a fully built holder.
     */
    public volatile ActivityComponentHolder componentHolder;
    public final Object lock = new Object();
    public boolean injectionDone = false;

    public BaseViewModelActivity() {
        // Casts this to OcrServiceActivity, so constructing a subclass that is not one throws
        // ClassCastException.
        addContextListener(new ActivityInjector((OcrServiceActivity) this, (byte) 10));
    }

    // Lazily creates the holder with double-checked locking
    public final ActivityComponentHolder generatedComponent() {
        if (this.componentHolder == null) {
            synchronized (this.lock) {
                // Rechecked under the lock so two threads racing past the first check still create
                // only one holder.
                if (this.componentHolder == null) {
                    this.componentHolder = new ActivityComponentHolder(this);
                }
            }
        }
        return this.componentHolder;
    }

    @Override // unnamed.ValueSupplier2
    public final Object get() {
        return generatedComponent().getComponent();
    }

    @Override
    public final ViewModelProvider.Factory defaultViewModelProviderFactory() {
        return ViewModelFactories.forActivity(this, super.defaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        generatedComponent().onCreated();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        generatedComponent().onDestroyed();
    }
}
