package unnamed

/**
 * The capture setup being tried: the capture backend and, where the backend needs one, the route
 * its permission is granted through (null when it needs none).
 */
data class CaptureSetupCandidate(
    @JvmField val backend: CaptureBackend,
    @JvmField val host: PluginHost?,
)
