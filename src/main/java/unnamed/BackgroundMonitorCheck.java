package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function6;

/**
 * The BACKGROUND_MONITOR_FAILED condition: background monitoring is on, storage is ready and the
 * chosen permission method's backend lacks one of its permissions. The first two values (the
 * system setting and the screen events) only make it check again.
 */
public final class BackgroundMonitorCheck extends ArityContinuation implements SixParamFunction, Function6<Object, Object, Object, Object, Object, Object, Object> {
    public boolean monitoring;
    public CaptureBackend backend;
    public boolean storageInitialized;
    public final ClipDeviceOwner owner;

    public BackgroundMonitorCheck(ClipDeviceOwner owner, Continuation continuation) {
        super(6, continuation);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object setting, Object screenEvent, Object monitoring, Object authMode, Object storageInitialized, Object continuation) {
        BackgroundMonitorCheck check = new BackgroundMonitorCheck(this.owner, (Continuation) continuation);
        check.monitoring = (Boolean) monitoring;
        // The method setting arrives as an AuthMode or already as its CaptureBackend.
        check.backend = authMode instanceof AuthMode ? ((AuthMode) authMode).getBackend()
                : authMode instanceof CaptureBackend ? (CaptureBackend) authMode : null;
        check.storageInitialized = (Boolean) storageInitialized;
        return check.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (!this.monitoring || !this.storageInitialized || this.backend == null) {
            return false;
        }
        return !ClipSettingsHelperKt.hasAllPermissions(this.backend, this.owner.context);
    }
}
