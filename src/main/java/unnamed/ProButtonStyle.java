package unnamed;

/**
 * How a pro screen action button looks. ProActivity.applyButtonStyle maps the ordinal: primary,
 * warning, danger, then the dimmed disabled look.
 */
public enum ProButtonStyle {
    Primary,
    Warning,
    Danger,
    Disabled
}
