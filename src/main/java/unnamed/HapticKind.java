package unnamed;

/**
 * Which of a device's three feedback effects a PrimaryHaptic asks for; the ordinal picks the
 * primary, secondary or tertiary effect.
 */
public enum HapticKind {
    PRIMARY, SECONDARY, TERTIARY
}
