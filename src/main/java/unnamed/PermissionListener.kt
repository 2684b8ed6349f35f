package unnamed

/**
 * Told by a [PermissionRequestQueue] about its steps: each step found granted, then the summary
 * once the queue is done.
 */
interface PermissionListener {
    fun onGranted(step: Any)

    fun onFinished(summary: PermissionSummary)
}

/** The end of a permission round: the step classes granted and denied, in the order recorded. */
class PermissionSummary(
    @JvmField val anyDenied: Boolean,
    @JvmField val granted: List<Any?>,
    @JvmField val denied: List<Any?>,
)
