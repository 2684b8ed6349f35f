package unnamed;

import android.app.Application;

import dagger.hilt.android.internal.managers.ComponentSupplier;

/**
 * Builds the app's singleton component for the application's component manager.
 */
public final class AppComponentSupplier implements ComponentSupplier, ValueSupplier2 {
    public final Application application;
    public final int kind;

    public AppComponentSupplier(Application application, int kind) {
        this.application = application;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return new AppComponent(this.application);
    }
}
