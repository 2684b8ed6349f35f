package unnamed;

/**
 * Two-value mode: NORMAL has ordinal 0 and EDITING has ordinal 1, in declaration order.
 */
public enum EditMode {

    NORMAL,

    EDITING
}
