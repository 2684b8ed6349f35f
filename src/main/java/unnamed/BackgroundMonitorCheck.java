package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function6;

/**
 * The BACKGROUND_MONITOR_FAILED condition: background monitoring is on and the chosen permission
 * method's backend lacks one of its permissions. The other values (the system setting, the screen
 * events and the banner tick) only make it check again.
 */
public final class BackgroundMonitorCheck extends ArityContinuation implements SixParamFunction, Function6<Object, Object, Object, Object, Object, Object, Object> {
    public boolean monitoring;
    public CaptureBackend backend;
    public final ClipDeviceOwner owner;

    public BackgroundMonitorCheck(ClipDeviceOwner owner, Continuation continuation) {
        super(6, continuation);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object setting, Object screenEvent, Object monitoring, Object authMode, Object tick, Object continuation) {
        BackgroundMonitorCheck check = new BackgroundMonitorCheck(this.owner, (Continuation) continuation);
        check.monitoring = (Boolean) monitoring;
        // The method setting arrives as an AuthMode or already as its CaptureBackend.
        check.backend = authMode instanceof AuthMode ? ((AuthMode) authMode).getBackend()
                : authMode instanceof CaptureBackend ? (CaptureBackend) authMode : null;
        return check.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (!this.monitoring || this.backend == null) {
            return false;
        }
        return !ClipSettingsHelperKt.hasAllPermissions(this.backend, this.owner.context);
    }
}
