/*
 * Serves as the lifecycle, saved-state and view-model-creation owner for an ArgsProvider host,
 * building its state lazily. getLifecycle, getSavedStateRegistryOwner and getSession each call
 * ensureInitialized first. That method creates the db3 kept in lifecycleRegistry and a
 * TaggedHolder around a RegistryController, attaches the holder, and runs onReadyCallback once.
 * getBackend prefers the host's own factory and otherwise builds and caches a
 * StateViewModelFactory. getSettings builds a fresh extras map on every call.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import java.util.Map;
import androidx.lifecycle.Lifecycle;

public final class ComponentOwner implements StateSource2, SessionSource, StateRegistryOwner {
    public final ScopedStore savedStateRegistry;
    public final ArgsProvider host;
    public final PageTaskRunnable onReadyCallback;
    public TaggedHolder savedStateController;
    public ViewModelProviderFactory defaultFactory;
    public db3 lifecycleRegistry;

    public ComponentOwner(final ArgsProvider host, final ScopedStore savedStateRegistry, final PageTaskRunnable onReadyCallback) {
        this.savedStateController = null;
        this.lifecycleRegistry = null;
        this.host = host;
        this.savedStateRegistry = savedStateRegistry;
        this.onReadyCallback = onReadyCallback;
    }

    /**
     * Requires ensureInitialized to have run first, because lifecycleRegistry is null until then.
     */
    public final void registerObserver(final Lifecycle.Event lifecycleEvent) {
        this.lifecycleRegistry.d(lifecycleEvent);
    }

    @Override
    public final db3 getLifecycle() {
        this.ensureInitialized();
        return this.lifecycleRegistry;
    }

    public final void ensureInitialized() {
        // A null lifecycleRegistry marks the owner as uninitialized. It is assigned before
        // onReadyCallback runs, so a callback that reaches getLifecycle does not re-enter
        // initialization.
        if (this.lifecycleRegistry != null) {
            return;
        }
        this.lifecycleRegistry = new db3(this);
        final RegistryController controller = new RegistryController(this, new OwnerTask(this, (byte) 3));
        (this.savedStateController = new TaggedHolder(controller, (byte) 20)).attach();
        this.onReadyCallback.run();
    }

    @Override
    public final ViewModelProviderFactory getBackend() {
        final ArgsProvider host = this.host;
        final ViewModelProviderFactory factory = host.getBackend();
        // When the host reports a factory other than its defaultFactory, that factory is returned
        // and also cached here.
        if (factory != host.defaultFactory) {
            return this.defaultFactory = factory;
        }
        final ViewModelProviderFactory defaultFactory = this.defaultFactory;
        if (defaultFactory != null) {
            return defaultFactory;
        }
        Context context = host.requireContext().getApplicationContext();
        Application application;
        // Walk the wrapper chain up to the Application, if any
        while (true) {
            if (!(context instanceof ContextWrapper)) {
                // A context outside the ContextWrapper chain ends the walk with a null
                // application, which the factory then receives.
                application = null;
                break;
            }
            if (context instanceof Application) {
                application = (Application) context;
                break;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        // The factory is built once; later calls return it from the check above for as long as the
        // host still reports its default.
        return this.defaultFactory = new StateViewModelFactory(application, host, host.arguments);
    }

    @Override
    public final jr3 getSettings() {
        final ArgsProvider host = this.host;
        Context context = host.requireContext().getApplicationContext();
        Application application;
        // Same wrapper walk as in getBackend.
        while (true) {
            if (!(context instanceof ContextWrapper)) {
                application = null;
                break;
            }
            if (context instanceof Application) {
                application = (Application) context;
                break;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        // A new map is built on every call. The application and default-argument keys appear only
        // when those values are non-null, while the host and this owner are always present.
        final jr3 creationExtras = new jr3(0);
        final Map map = creationExtras.a;
        if (application != null) {
            map.put(ViewModelFactory.applicationKey, application);
        }
        map.put(TextEscaper.registryOwnerKey, host);
        map.put(TextEscaper.storeOwnerKey, this);
        final Bundle arguments = host.arguments;
        if (arguments != null) {
            map.put(TextEscaper.defaultArgsKey, arguments);
        }
        return creationExtras;
    }

    @Override
    public final ScopedStore getSavedStateRegistryOwner() {
        this.ensureInitialized();
        return this.savedStateRegistry;
    }

    @Override
    public final TaggedHolder getSession() {
        this.ensureInitialized();
        // Returns the secondary value of the holder built in ensureInitialized; the cast throws if
        // that value is not a TaggedHolder.
        return (TaggedHolder) this.savedStateController.secondary;
    }
}
