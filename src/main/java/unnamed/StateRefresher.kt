package unnamed

/** Something whose shown state is refreshed from its source. */
fun interface StateRefresher {
    fun refreshState()

    companion object {
        @JvmStatic
        fun refresh(refresher: StateRefresher) = refresher.refreshState()
    }
}
