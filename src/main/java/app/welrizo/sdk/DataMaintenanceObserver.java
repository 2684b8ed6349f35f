/*
 * Callback for a maintenance run: onProgress reports processed, total and stage counts as longs,
 * and onFinished reports a MaintenanceOutcome.
 */
package app.welrizo.sdk;

public interface DataMaintenanceObserver {
    Companion Companion = DataMaintenanceObserver.Companion.INSTANCE;

    void onFinished(MaintenanceOutcome maintenanceOutcome);

    void onProgress_nJd8lh8(long processed, long total, long stage);

    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
