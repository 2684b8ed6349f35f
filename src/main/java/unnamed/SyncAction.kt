package unnamed

/** What the clips page does after a sync check: nothing, reload now, or reload after editing. */
enum class SyncAction {
    NONE,
    NOW,
    AFTER_EDITING,
}
