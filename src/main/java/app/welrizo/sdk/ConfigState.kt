package app.welrizo.sdk

/** Configuration readiness with its problems. */
data class ConfigState(
    var ready: Boolean,
    var problems: List<FormProblem>,
    var setupAt: String?,
) {
    /**
     * problems is a non-null list, so no problems is an empty list rather than null.
     */
    companion object
}
