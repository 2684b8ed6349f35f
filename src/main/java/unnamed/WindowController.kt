package unnamed

/** What the quick input content asks of the window that shows it. */
interface WindowController {
    /** Closes the window. */
    fun hide()

    /** Tells the window whether inserting into the focused field is possible now. */
    fun setInsertAvailable(available: Boolean)

    /** A locked window stays open (no auto-hide) while a popup or banner needs it. */
    fun setWindowLocked(locked: Boolean)
}
