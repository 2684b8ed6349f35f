package unnamed;

import app.welrizo.v1.root.RootActivationActivity;

import kotlin.jvm.functions.Function0;

/**
 * The producers of the root activation screen's view model: 0 the factory, 1 the store, 2 the
 * creation extras.
 */
public final class RootActivationSupplier implements Function0 {
    public final RootActivationActivity activity;
    public final byte kind;

    public RootActivationSupplier(RootActivationActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
