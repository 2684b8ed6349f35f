package unnamed

/* What the quick input's float windows show, as the settings set it. */
object FloatWindowView {
    @JvmField
    var displayOption: Boolean = false
}
