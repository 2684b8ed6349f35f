package unnamed

/** The quick input window's saved default position per orientation, as last loaded; -1 when none. */
object WindowPositionCache {
    @JvmField
    var portraitX: Int = -1

    @JvmField
    var portraitY: Int = -1

    @JvmField
    var landscapeX: Int = -1

    @JvmField
    var landscapeY: Int = -1
}
