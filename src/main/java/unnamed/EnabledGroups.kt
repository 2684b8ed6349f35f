package unnamed

/** Which quick input groups are enabled (as read), and the settings sections of the report. */
data class EnabledGroups(
    val results: Map<String, Result<Any?>>,
    val sections: Set<Pair<String, Any>>
)
