package unnamed

/** What CloudSyncController takes from the application's component. */
interface CloudSyncControllerEntryPoint {
    fun cloudConnectionStatusHolder(): CloudConnectionStatusHolder
}
