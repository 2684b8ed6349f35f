/*
 * Lazily creates and caches the Hilt component for a SyncService. The first get() reads the app
 * component from the service's Application and wraps it in a new SyncServiceComponent. Later calls
 * return the cached instance.
 */
package unnamed;

import android.app.Application;

import dagger.hilt.internal.GeneratedComponentManager;

import app.welrizo.v1.service.SyncService;

public final class SyncServiceComponentProvider implements ValueSupplier2 {

    public final SyncService service;
    public SyncServiceComponent component;

    public SyncServiceComponentProvider(SyncService service) {
        this.service = service;
    }

    @Override
    public final Object get() {
        // Once a component has been cached, get() returns it without looking at the Application
        // again.
        SyncServiceComponent existing = this.component;
        if (existing != null) {
            return existing;
        }
        Application application = this.service.getApplication();
        boolean hasComponentManager = application instanceof GeneratedComponentManager;
        Class<?> cls = application.getClass();
        // The Application must implement GeneratedComponentManager. Otherwise throwIllegalState is called
        // with the Application's class name.
        if (!hasComponentManager) {
            Logger2.throwIllegalState(SharedHelpers.concatClassName(cls, "Hilt service must be attached to an @HiltAndroidApp Application. Found: "));
            return null;
        }
        // The generated component's self field is the AppComponent that the new
        // SyncServiceComponent is built on.
        AppComponent appComponent = ((AppComponent) ((GeneratedComponentManager) application).generatedComponent()).self;
        SyncServiceComponent component = new SyncServiceComponent(appComponent);
        // Cached so every later get() returns this same instance.
        this.component = component;
        return component;
    }
}
