package unnamed;

/**
 * Process-wide switches. {@link #suspended} pauses the accessibility service's work: while it is
 * set the service reports itself not ready (WelrizoAccessibilityService.isReady).
 */
public final class AppFlags {
    public static volatile boolean suspended;

    private AppFlags() {
    }
}
