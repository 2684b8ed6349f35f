package unnamed

/** Looks of the pro screen's buttons, in the order ProActivity.applyButtonStyle maps them. */
enum class ProButtonStyle {
    Primary,
    Warning,
    Danger,
    Disabled,
}
