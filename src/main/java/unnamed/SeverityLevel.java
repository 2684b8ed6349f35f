package unnamed;

/**
 * Declared from NONE up to CRITICAL; reordering changes the ordinals.
 */
public enum SeverityLevel {
    NONE, RECOMMENDATION, DEGRADED, CRITICAL;
}
