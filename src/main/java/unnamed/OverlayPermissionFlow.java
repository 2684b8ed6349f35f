package unnamed;

import android.os.Build;
import android.provider.Settings;

import app.welrizo.v1.R;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Branch 0 merges six flow values into an OverlayConfig2. Branch 1 (the overlay permission row for
 * a MonitorStatusViewModel, which nothing constructs) is in OverlayPermissionFlowUncalledKinds.
 */
public final class OverlayPermissionFlow extends ArityContinuation implements SixParamFunction {
    public final byte branch;
    public boolean isEnabled;
    public boolean isForced;
    public Object params;
    public Object permissionState;
    public Enum mode;

    /**
     * Branch 0 carries no view model. Its inputs are set on a fresh instance by invoke.
     */
    public OverlayPermissionFlow(Continuation continuation) {
        super(6, continuation);
        this.branch = 0;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.branch) {
            case 0: {
                boolean enabled = this.isEnabled;
                boolean forced = this.isForced;
                OverlayMode overlayMode = (OverlayMode) this.mode;
                OverlayPosition overlayPosition = (OverlayPosition) this.permissionState;
                OverlayMetrics overlayMetrics = (OverlayMetrics) this.params;
                // Rethrows if the resumed value is a failure result, before any config is built.
                ResultKt.throwOnFailure(obj);
                // Metrics arrive as boxed Numbers: yRatio becomes a float, lengthDp and
                // idleOpacityPercent become ints.
                return new OverlayConfig2(enabled, forced, overlayMode, overlayPosition, ((Number) overlayMetrics.yRatio).floatValue(), ((Number) overlayMetrics.lengthDp).intValue(), ((Number) overlayMetrics.idleOpacityPercent).intValue());
            }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object c, Object mode, Object mask, Object intrinsicSize, Object constraints, Object continuation) {
        switch (this.branch) {
            case 0: {
                boolean enabled = ((Boolean) c).booleanValue();
                boolean forced = ((Boolean) mode).booleanValue();
                OverlayMode overlayMode = (OverlayMode) mask;
                OverlayPosition overlayPosition = (OverlayPosition) intrinsicSize;
                OverlayMetrics overlayMetrics = (OverlayMetrics) constraints;
                Continuation completion = (Continuation) continuation;
                OverlayPermissionFlow overlayPermissionFlow = new OverlayPermissionFlow(completion);
                overlayPermissionFlow.isEnabled = enabled;
                overlayPermissionFlow.isForced = forced;
                overlayPermissionFlow.mode = overlayMode;
                overlayPermissionFlow.permissionState = overlayPosition;
                overlayPermissionFlow.params = overlayMetrics;
                return overlayPermissionFlow.invokeSuspend(Unit.INSTANCE);
            }
            default:
                return null;
        }
    }
}
