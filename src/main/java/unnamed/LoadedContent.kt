package unnamed

/** What one load of the root module status gives: phase, whether the module is trusted, its reported status and a detail text. */
data class LoadedContent(
    val first: AuthPhase,
    val second: Boolean,
    val third: AuthStatus?,
    val fourth: String?,
)
