package unnamed

/** Holds a popup created after the callback that needs it, so the callback can reach it. */
class PopupRef {
    @JvmField
    var value: Any? = null
}
