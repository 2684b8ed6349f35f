/*
 * Holds the log tag for worker factory messages, created once when the class loads.
 */
package unnamed;

public abstract class WorkerTags {
    public static final String TAG = WorkLogger.createLogTag("WorkerFactory");
}
