package unnamed

/** Handed to the sync service by its component; reaches the app component through it. */
class ServiceClipboardMonitorFactory(val provider: SyncServiceComponent)
