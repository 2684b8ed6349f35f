package unnamed

/** What a [SyncEvent] was raised for. */
enum class SyncReason {
    Notification,

    /** A backend sync run on its schedule (MainActivity's sync feedback skips its follow-up for these). */
    Scheduled,
}
