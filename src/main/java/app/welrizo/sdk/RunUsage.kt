package app.welrizo.sdk

/**
 * Host-API usage recorded for a run.
 */
data class RunUsage(
    var clipboardRead: Boolean,
    var clipboardWrite: Boolean,
    var notified: Boolean,
    var linkRequests: List<String>,
) {
    /**
     * Equality of linkRequests depends on element order and keeps duplicates.
     */
    companion object
}
