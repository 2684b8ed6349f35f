/*
 * Only registers a log tag named WorkProgressUpdater when the class loads.
 */
package unnamed;

public final class WorkProgressTag {
    static {
        WorkLogger.createLogTag("WorkProgressUpdater");
    }
}
