package unnamed;

/**
 * The companion of the activity log detail screen.
 */
public final class LogDetailCompanion {
    public LogDetailCompanion(int marker) {
    }
}
