package unnamed;

import app.welrizo.sdk.DataMaintenanceObserver;
import app.welrizo.sdk.MaintenanceOutcome;

import kotlin.jvm.functions.Function2;

/**
 * Passes the progress of a backup or restore (done and total, both unsigned) on to an update
 * function; the outcome arrives with the call's own result instead.
 */
public final class ProgressRelay implements DataMaintenanceObserver {
    public final Function2 update;

    public ProgressRelay(Function2 update) {
        this.update = update;
    }

    @Override
    public final void onFinished(MaintenanceOutcome maintenanceOutcome) {
    }

    @Override
    public final void onProgress_nJd8lh8(long processed, long total, long stage) {
        this.update.invoke(processed, total);
    }
}
