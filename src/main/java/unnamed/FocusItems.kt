package unnamed

/** A view gained ([focused] true) or lost input focus. */
data class ViewFocusItem(
    val timestamp: Long,
    override val packageName: String?,
    val className: String?,
    @JvmField val focused: Boolean,
) : Item

/** A window came to the front (its state changed). */
data class WindowFocusItem(
    val timestamp: Long,
    override val packageName: String?,
    val className: String?,
) : Item
