/*
 * Builds three ServiceStore objects from the application context with the same StoreConfig and
 * selector bytes 0, 1 and 2. It adds a LegacyHelper only on Android versions below API 28.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.Objects;

public final class ServiceRegistry2 {
    public final ObservableValue primaryStore;
    public final ServiceStore secondaryStore;
    public final LegacyHelper legacyHelper;
    public final ObservableValue tertiaryStore;
    public final Context context;

    public ServiceRegistry2(Context context, StoreConfig storeConfig) {
        // requireNonNull throws a NullPointerException right away if getApplicationContext returns
        // null, before any store is built.
        ServiceStore serviceName = new ServiceStore(Objects.requireNonNull(context.getApplicationContext()), storeConfig, (byte) 0);
        ServiceStore serviceUid = new ServiceStore(Objects.requireNonNull(context.getApplicationContext()), storeConfig, (byte) 1);
        LegacyHelper legacyHelper;
        // Below API 28 the helper is built from the application context; from API 28 on
        // legacyHelper stays null, so callers must handle null.
        if (Build.VERSION.SDK_INT < 28) {
            Context applicationContext = context.getApplicationContext();
            applicationContext.getClass();
            String str = LegacyConstants.TAG;
            legacyHelper = new LegacyHelper(applicationContext, storeConfig);
        } else {
            legacyHelper = null;
        }
        ServiceStore serviceIdentity = new ServiceStore(Objects.requireNonNull(context.getApplicationContext()), storeConfig, (byte) 2);
        // Keeps the context exactly as passed in, while the stores receive its application
        // context.
        this.context = context;
        this.primaryStore = serviceName;
        this.secondaryStore = serviceUid;
        this.legacyHelper = legacyHelper;
        this.tertiaryStore = serviceIdentity;
    }
}
