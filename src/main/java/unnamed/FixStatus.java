package unnamed;

/**
 * Indicates whether an issue has been fixed.
 */
public enum FixStatus {
    /**
     * The fix status is unknown.
     */
    Unknown,

    /**
     * The issue has been fixed.
     */
    Fixed,

    /**
     * The issue is not applicable and therefore does not require a fix.
     */
    NotApplicable,

    /**
     * The issue has not been fixed.
     */
    NotFixed
}
