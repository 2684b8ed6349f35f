package unnamed

/** The clipboard monitor client (ClipSync) is binding its user service or starting the reader. */
object ClipSyncConnecting {
    override fun toString() = "Connecting()"
}

/** The clipboard monitor's reader reported ready: lines arrive on ClipSync.events. */
object ClipSyncConnected {
    override fun toString() = "Connected()"
}

/** The clipboard monitor client waits for Shizuku; the next binder received binds again. */
object ClipSyncWaitingState {
    override fun toString() = "Waiting()"
}
