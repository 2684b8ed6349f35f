package unnamed;

/**
 * Branch 1 of OverlayPermissionFlow (the overlay permission row for a MonitorStatusViewModel, which
 * nothing constructs), with its constructor, kept line for line from the first commit. Not compiled
 * (listed in build/excluded-sources.txt).
 */
final class OverlayPermissionFlowUncalledKinds {
    /**
     * Branch 1 keeps the view model in params. invoke passes it on to each new instance.
     */
    public OverlayPermissionFlowUncalledKinds(MonitorStatusViewModel monitorStatusViewModel, Continuation continuation) {
        super(6, continuation);
        this.branch = 1;
        this.params = monitorStatusViewModel;
    }

    final Object invokeSuspendBranch1(Object obj) {
        switch (this.branch) {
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

    final Object invokeBranch1(Object c, Object mode, Object mask, Object intrinsicSize, Object constraints, Object continuation) {
        switch (this.branch) {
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
