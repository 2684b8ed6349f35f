package unnamed

/** Holds the gaps between spans. */
interface SpacingHelper {
    fun setSpacing(horizontal: Int, vertical: Int)
}
