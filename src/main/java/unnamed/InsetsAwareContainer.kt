package unnamed

/** A view that pads its content by the window insets it is given. */
interface InsetsAwareContainer {
    var insetLeft: Int
    var insetRight: Int
    var insetBottom: Int

    fun applyInsets()
}
