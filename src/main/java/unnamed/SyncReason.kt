package unnamed

/** What a [SyncEvent] was raised for. */
enum class SyncReason {
    Notification
}
