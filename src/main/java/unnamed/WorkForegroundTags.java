/*
 * Holds the log tag for "WorkForegroundRunnable" messages, built once at class load.
 */
package unnamed;

public abstract class WorkForegroundTags {
    public static final String TAG = WorkLogger.createLogTag("WorkForegroundRunnable");
}
