package unnamed;

/**
 * Enumeration of possible accessibility status
 */
public enum AccessibilityStatus {
    /**
     * Accessibility Service is not enabled
     */
    ACCESSIBILITY_OFF,

    /**
     * Accessibility Service is disconnected
     */
    SERVICE_DISCONNECTED,
}
