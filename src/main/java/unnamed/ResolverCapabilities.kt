package unnamed

/**
 * What the device grants a capture setup right now (ClipSettingsHelperKt.computePermissionState):
 * the capture service is running, and each permission the backend needs is held (READ_LOGS,
 * drawing over other apps, the accessibility service, the Shizuku user service). A permission the
 * backend does not need counts as held.
 */
data class ResolverCapabilities(
    @JvmField val serviceActive: Boolean = false,
    @JvmField val hasReadLogs: Boolean = false,
    @JvmField val canDrawOverlay: Boolean = false,
    @JvmField val accessibilityEnabled: Boolean = false,
    @JvmField val shizukuReady: Boolean = false,
) : PermissionResolver {
    /**
     * A grant is held when its field says so. Local network access has no check here and counts
     * as held; a chosen backend and a finished root setup are settled by the setup itself
     * (choosing a backend, the root grant), never by a check.
     */
    override fun accepts(type: PermissionType): Boolean = when (type) {
        PermissionType.ReadLogs -> hasReadLogs
        PermissionType.Overlay -> canDrawOverlay
        PermissionType.Accessibility -> accessibilityEnabled
        PermissionType.ShizukuUserService -> shizukuReady
        PermissionType.LocalNetwork -> true
        PermissionType.BackendSelected, PermissionType.RootSetupCompleted -> false
    }
}
