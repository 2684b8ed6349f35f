package unnamed;

import android.content.Context;

import app.welrizo.v1.App;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class AppInitializer {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    public static final MutableStateFlow enabledState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public static final MutableStateFlow readyState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public static final MutableStateFlow pausedState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public static final MutableStateFlow syncedState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public static final CompletableDeferred eventBus = CompletableDeferredKt.CompletableDeferred(null);

    public static void initialize(Context appContext) {
        // A null context throws here, before the flag is set, so it does not use up the one-time
        // start.
        appContext.getClass();
        // compareAndSet lets only the first call proceed, even when calls run concurrently.
        if (!initialized.compareAndSet(false, true)) return;
        Context context = appContext.getApplicationContext();
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        CoroutineLauncher.launch(App.appScope, Dispatchers.getDefault(), null, new EdgeHandleSetup(context, null,  (byte) 3), 2);
    }

}
