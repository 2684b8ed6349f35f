package unnamed;

/**
 * The tone of a monitoring method's status badge, in the order MonitoringMethodAdapter colours
 * it: green, red, orange, the primary colour.
 */
public enum BadgeTone {
    SUCCESS,
    ERROR,
    WARNING,
    NONE
}
