package unnamed

import java.io.Serializable

/** The sync service's configuration, passed as the "opts" extra: what to monitor and how. */
data class Options2(
    @JvmField val foregroundServiceEnabled: Boolean,
    @JvmField val clipboardMonitor: Boolean,
    @JvmField val monitorScreenshots: Boolean,
    @JvmField val captureBackend: CaptureBackend,
) : Serializable
