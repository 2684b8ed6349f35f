package unnamed;

import android.content.Context;

import app.welrizo.v1.App;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AppInitializer {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    public static final MutableState enabledState = Checks2.wrap(Boolean.FALSE);
    public static final MutableState readyState = Checks2.wrap(Boolean.FALSE);
    public static final MutableState pausedState = Checks2.wrap(Boolean.FALSE);
    public static final MutableState syncedState = Checks2.wrap(Boolean.FALSE);
    public static final DeferredValue eventBus = new DeferredValue();

    public static void initialize(Context appContext) {
        // A null context throws here, before the flag is set, so it does not use up the one-time
        // start.
        appContext.getClass();
        // compareAndSet lets only the first call proceed, even when calls run concurrently.
        if (!initialized.compareAndSet(false, true)) return;
        Context context = appContext.getApplicationContext();
        DispatcherHandle defaultDispatcher = DispatcherRegistry.DEFAULT;
        CoroutineLauncher.launch(App.appScope, AppDispatchers.background, null, new EdgeHandleSetup(context, null,  (byte) 3), 2);
    }

}
