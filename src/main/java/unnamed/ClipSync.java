/*
 * Client side of a Shizuku user service that watches the clipboard. It binds the service,
 * registers a callback, starts the service for this package and records progress in stateStore,
 * which is exposed read-only as stateFlow. bindService moves from Idle to Connecting and arms a
 * 30-second timeoutTask. onServiceConnected removes that timeout, initializes the service, then
 * re-arms it while it waits for reader readiness. unbindService stops the service and returns to
 * Idle. Failures set ShizukuUnavailable or DegradedState and reset retryPolicy.
 */
package unnamed;

import kotlinx.coroutines.flow.SharedFlowKt;

import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.SharedFlow;

import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.channels.BufferOverflow;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.welrizo.v1.shizuku.ClipboardMonitorConnection;
import app.welrizo.v1.shizuku.ClipboardMonitorService;
import app.welrizo.v1.shizuku.IClipboardMonitorService;
import app.welrizo.v1.shizuku.ShizukuClipboardClient$callback$1;

import rikka.shizuku.Shizuku;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ClipSync {
    public final String packageName;
    /**
     * No replay and a 64-slot buffer that drops the oldest event when full, so emitters never
     * suspend.
     */
    public final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST);
    public final SharedFlow eventFlow = FlowKt.asSharedFlow(events);
    /**
     * Starts Idle. The methods below set Connecting, ShizukuUnavailable, DegradedState and Idle.
     */
    public final MutableStateFlow stateStore = StateFlowKt.MutableStateFlow(IdleState.INSTANCE);
    public final StateFlow stateFlow = FlowKt.asStateFlow(stateStore);
    public final ClipSyncRetryPolicy retryPolicy = new ClipSyncRetryPolicy();
    public final ShizukuClipboardClient$callback$1 serviceCallback = new ShizukuClipboardClient$callback$1(this);
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final BindTimeoutTask timeoutTask = new BindTimeoutTask(this);
    public final ClipboardMonitorConnection connection = new ClipboardMonitorConnection(this);
    public final ShizukuBinderReceiver readyCheck = new ShizukuBinderReceiver(this, (byte)0);
    public final RetryTask retryTask = new RetryTask(this, (byte)0);
    public final Shizuku.UserServiceArgs serviceArgs;
    /**
     * True from the start of a bind until it fails; while set, bindService will not start another
     * bind.
     */
    public boolean binding;
    public boolean bound;
    public boolean registered;
    public IClipboardMonitorService service;
    public static final AppHelper codec = new AppHelper((byte)25);
    public static volatile ClipSync instance;

    public ClipSync(String packageName) {
        this.packageName = packageName;
        // The user service runs as this package's ClipboardMonitorService, in a process with the
        // "clipboard" suffix.
        this.serviceArgs = new Shizuku.UserServiceArgs(new ComponentName(this.packageName, ClipboardMonitorService.class.getName())).daemon(true).processNameSuffix("clipboard").debuggable(false).version(13);
    }

    /**
     * Runs ApplyEnabledTask on the shared dispatcher. It returns COROUTINE_SUSPENDED if that
     * suspends, otherwise Unit, as a suspend function must.
     */
    public final Object applyEnabledState(boolean zEnabled, Continuation continuation) {
        Object result = CoroutineLauncher.runOn(DispatcherHolder.dispatcher, new ApplyEnabledTask(this, zEnabled, null), continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final void bindService() {
        BindTimeoutTask task = this.timeoutTask;
        Handler handler = this.mainHandler;
        // Does nothing when a service is already held or a bind is underway.
        if (this.service != null || this.binding) {
            return;
        }
        // Without Shizuku permission, the state becomes unavailable and no bind is tried.
        if (Shizuku.checkSelfPermission() != PackageManager.PERMISSION_GRANTED) {
            ShizukuUnavailable error = new ShizukuUnavailable("permission not granted");
            MutableStateFlow stateFlow = this.stateStore;
            stateFlow.getClass();
            stateFlow.setValue(error);
            return;
        }
        ClipSyncConnecting state = ClipSyncConnecting.INSTANCE;
        MutableStateFlow stateFlow2 = this.stateStore;
        stateFlow2.getClass();
        stateFlow2.setValue(state);
        // Set before the bind call, so any bindService made in the meantime returns early.
        this.binding = true;
        Object resultOf;
        try {
            Shizuku.bindUserService(this.serviceArgs, this.connection);
            this.bound = true;
            // Removing the task first keeps a single timeout pending. It fires 30 s after this
            // bind unless onServiceConnected removes it.
            handler.removeCallbacks(task);
            resultOf = handler.postDelayed(task, 30000L);
        } catch (Throwable e) {
            resultOf = new Failure2(e);
        }
        // The Boolean from postDelayed counts as success, so only a thrown error reaches the
        // failure path below.
        Throwable th = Result2.exceptionOrNull(resultOf);
        if (th == null) {
            return;
        }
        this.binding = false;
        this.retryPolicy.reset();
        Log.e("ShizukuClipboardClient", "bindUserService failed");
        ShizukuUnavailable shizukuUnavailable = new ShizukuUnavailable("bind failed");
        MutableStateFlow stateCell = this.stateStore;
        stateCell.getClass();
        stateCell.setValue(shizukuUnavailable);
    }

    public final void onServiceConnected(IClipboardMonitorService service) {
        Handler handler = this.mainHandler;
        BindTimeoutTask timeoutTask = this.timeoutTask;
        // The bind timeout is no longer needed once the service has connected.
        handler.removeCallbacks(timeoutTask);
        ClipSyncRetryPolicy retry = this.retryPolicy;
        // Both flags stay false until initialization succeeds.
        retry.connected = false;
        retry.initialized = false;
        MutableStateFlow stateStore = this.stateStore;
        stateStore.getClass();
        stateStore.setValue(ClipSyncConnecting.INSTANCE);
        Object resultObj;
        try {
            // Registration, start and the version query run in order; a throw from any of them
            // leads to DegradedState.
            service.registerCallback(this.serviceCallback);
            service.start(this.packageName);
            resultObj = service.getVersion();
        } catch (Throwable e) {
            resultObj = new Failure2(e);
        }
        if (!(resultObj instanceof Failure2)) {
            int version = ((Number)resultObj).intValue();
            retry.connected = true;
            retry.initialized = true;
            // Re-arms the same timeout, which now covers the wait for reader readiness instead of
            // the bind.
            handler.postDelayed(timeoutTask, 30000L);
            Log.i("ShizukuClipboardClient", "UserService initialized version=" + version + "; awaiting reader readiness");
        }
        if (Result2.exceptionOrNull(resultObj) == null) {
            return;
        }
        retry.reset();
        Log.e("ShizukuClipboardClient", "UserService initialization failed");
        DegradedState degradedState = new DegradedState("UserService initialization failed");
        MutableStateFlow stateStore2 = this.stateStore;
        stateStore2.getClass();
        stateStore2.setValue(degradedState);
    }

    public final void unbindService() {
        this.mainHandler.removeCallbacks(this.timeoutTask);
        this.retryPolicy.reset();
        // stop and unregisterCallback each have their own try, so a failing stop still lets the
        // callback be unregistered.
        try {
            IClipboardMonitorService clipboardMonitorService = this.service;
            if (clipboardMonitorService != null) {
                clipboardMonitorService.stop();
            }
        } catch (Throwable unused) {
        }
        try {
            IClipboardMonitorService clipboardMonitorService2 = this.service;
            if (clipboardMonitorService2 != null) {
                clipboardMonitorService2.unregisterCallback(this.serviceCallback);
            }
        } catch (Throwable unused2) {
        }
        IdleState stopped = IdleState.INSTANCE;
        MutableStateFlow stateStore = this.stateStore;
        stateStore.getClass();
        stateStore.setValue(stopped);
    }
}
