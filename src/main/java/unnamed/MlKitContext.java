/*
 * Holds the process-wide ML Kit context. initialize builds the single instance and its component
 * runtime once, and getInstance, getComponent and getContext then read from it. initialize and
 * getInstance are serialized on lock. Calling getInstance before initialize, or calling initialize
 * twice, fails the state check.
 */
package unnamed;

import android.content.Context;

import com.google.mlkit.common.internal.MlKitComponentDiscoveryService;

import java.util.ArrayList;

public final class MlKitContext {
    public static final Object lock = new Object();
    public static MlKitContext instance;
    public TlsCredentials componentRuntime;

    public static MlKitContext getInstance() {
        MlKitContext mlKitContext;
        synchronized (lock) {
            ArgumentChecks2.checkState("MlKitContext has not been initialized", instance != null);
            mlKitContext = instance;
            ArgumentChecks2.checkNotNull(mlKitContext);
        }
        return mlKitContext;
    }

    public static MlKitContext initialize(Context context, MainThreadExecutor mainThreadExecutor) {
        MlKitContext mlKitContext;
        synchronized (lock) {
            ArgumentChecks2.checkState("MlKitContext is already initialized", instance == null);
            MlKitContext mlKitContext2 = new MlKitContext();
            // instance is published before the runtime is built, but still inside the lock, so
            // getInstance cannot return it half set up.
            instance = mlKitContext2;
            // Prefers the application context so the runtime does not hold a shorter-lived
            // context, and falls back to the passed context if that is null.
            Context applicationContext = context.getApplicationContext();
            if (applicationContext != null) {
                context = applicationContext;
            }
            ArrayList components = new BinderWrapper(context, new ObjectHolder2(MlKitComponentDiscoveryService.class), (byte) 28).discoverComponents();
            ArrayList arrayList = new ArrayList<>();
            ArrayList<Object> arrayList2 = new ArrayList<>();
            Unreachable unreachable = DefaultFactories.defaultFactory;
            arrayList.addAll(components);
            // Besides the discovered components, the Context and this MlKitContext are registered
            // so that components can depend on them.
            arrayList2.add(ComponentFactory.component(context, Context.class));
            arrayList2.add(ComponentFactory.component(mlKitContext2, MlKitContext.class));
            mlKitContext2.componentRuntime = new TlsCredentials(mainThreadExecutor, arrayList, arrayList2, unreachable);
            mlKitContext2.componentRuntime.initializeComponents(true);
            mlKitContext = instance;
        }
        return mlKitContext;
    }

    public final Object getComponent(Class cls) {
        // Fails once this object is no longer the current instance, so a stale reference cannot
        // reach the runtime.
        ArgumentChecks2.checkState("MlKitContext has been deleted", instance == this);
        ArgumentChecks2.checkNotNull(this.componentRuntime);
        return this.componentRuntime.getComponent(cls);
    }

    public final Context getContext() {
        return (Context) getComponent(Context.class);
    }
}
