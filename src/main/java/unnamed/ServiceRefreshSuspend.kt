package unnamed

// Coroutine bodies picked by [variant], both working on [owner].
internal class ServiceRefreshSuspend(private val variant: Int, private val owner: PluginHost2) {
    /**
     * Variant 0 refreshes purchases, and any other value starts the host.
     */
    suspend fun perform() { when (variant) { 0 -> run { owner.stateHolder.refreshPurchases() }; else -> run { owner.startHost() } }
    }
}
