/*
 * Holds the shared log tag for constraint tracking, created once at class load.
 */
package unnamed;

public abstract class ConstraintTrackerLog {
    public static final String TAG;

    static {
        TAG = WorkLogger.createLogTag("ConstraintTracker");
    }
}
