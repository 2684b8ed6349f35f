package unnamed;

/**
 * Whether a setting must be given; {@link DefaultSettings} makes it optional by default.
 */
public enum Policy {
    OPTIONAL
}
