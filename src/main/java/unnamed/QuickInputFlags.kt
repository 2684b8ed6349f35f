package unnamed

/** The quick input switches as stored: alias, window, quick bar and double tap. */
data class QuickInputFlags(
    val aliasEnabled: Boolean,
    val windowEnabled: Boolean,
    val quickBarEnabled: Boolean,
    val doubleTapEnabled: Boolean,
)
