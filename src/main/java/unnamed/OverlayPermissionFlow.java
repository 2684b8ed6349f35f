package unnamed;

import android.os.Build;
import android.provider.Settings;

import app.welrizo.v1.R;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * One class with two behaviours picked by branch: 0 merges six flow values into an OverlayConfig2,
 * 1 derives the overlay permission row for a MonitorStatusViewModel.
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

    /**
     * Branch 1 keeps the view model in params. invoke passes it on to each new instance.
     */
    public OverlayPermissionFlow(MonitorStatusViewModel monitorStatusViewModel, Continuation continuation) {
        super(6, continuation);
        this.branch = 1;
        this.params = monitorStatusViewModel;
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
            default: {
                MonitorStatusViewModel monitorStatusViewModel = (MonitorStatusViewModel) this.params;
                boolean enabled = this.isEnabled;
                CaptureBackend captureBackend = (CaptureBackend) this.mode;
                boolean forced = this.isForced;
                QuickInputFeatureToggles quickInputFeatureToggles = (QuickInputFeatureToggles) this.permissionState;
                ResultKt.throwOnFailure(obj);
                // The overlay permission row is only considered when the backend needs an overlay or it is forced.
                boolean backendUsesOverlay = enabled && PreferencesSerializer.resolveCapabilities(captureBackend, Build.VERSION.SDK_INT).permissions.contains(PermissionType.Overlay);
                ServiceStatusRow row = null;
                if (backendUsesOverlay || forced) {
                    boolean canDrawOverlays = Settings.canDrawOverlays(monitorStatusViewModel.context);
                    boolean overlayMatches = WindowFilters.isCategoryEnabled(PermissionKind.Overlay, quickInputFeatureToggles);
                    // && binds tighter than ||. Without the permission, the row is a problem when
                    // the backend uses the overlay, or when it is forced and the toggles do not
                    // match Overlay.
                    HiddenProblemState visibility = HiddenProblemState.HIDDEN;
                    if (!canDrawOverlays) {
                        if (backendUsesOverlay || forced && !overlayMatches) {
                            visibility = HiddenProblemState.PROBLEM;
                        }
                    }
                    // Only HIDDEN or PROBLEM can be assigned above. A row is built only for
                    // ordinal 1.
                    int ordinal = visibility.ordinal();
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            row = new ServiceStatusRow(RowId.OVERLAY, R.drawable.icon_permission_overlay, R.string.display_over_other_apps, null, RowStatus.ERROR, R.string.status_unauthorized, true, null, 18);
                        } else {
                            Unreachable.fail();
                        }
                    }
                }
                // Null means no row: overlay not needed, permission granted, or visibility stayed
                // HIDDEN.
                return row;
            }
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
            default: {
                boolean enabled = ((Boolean) c).booleanValue();
                CaptureBackend captureBackend = (CaptureBackend) mode;
                boolean forced = ((Boolean) mask).booleanValue();
                ((Number) intrinsicSize).longValue();
                QuickInputFeatureToggles quickInputFeatureToggles = (QuickInputFeatureToggles) constraints;
                Continuation completion = (Continuation) continuation;
                // The view model must be copied across, because invokeSuspend reads it from
                // params.
                OverlayPermissionFlow overlayPermissionFlow = new OverlayPermissionFlow((MonitorStatusViewModel) this.params, completion);
                overlayPermissionFlow.isEnabled = enabled;
                overlayPermissionFlow.mode = captureBackend;
                overlayPermissionFlow.isForced = forced;
                overlayPermissionFlow.permissionState = quickInputFeatureToggles;
                return overlayPermissionFlow.invokeSuspend(Unit.INSTANCE);
            }
        }
    }
}
