package app.welrizo.sdk

/**
 * Terminal state of a run.
 */
sealed class RunOutcome {
    /**
     * Done and Cancelled are singletons, so match them with is or ==.
     */
    object Done : RunOutcome()
    data class Failed(val failure: PluginFailure) : RunOutcome() {
        companion object
    }
    object Cancelled : RunOutcome()

    companion object
}
