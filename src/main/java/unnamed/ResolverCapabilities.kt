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
)
