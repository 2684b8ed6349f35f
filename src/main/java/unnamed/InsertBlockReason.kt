package unnamed

/** Why the quick input window can't insert a clip into the focused field. */
enum class InsertBlockReason {
    ACCESSIBILITY_OFF,
    SERVICE_DISCONNECTED,
}
