package unnamed

import app.welrizo.sdk.DataMaintenanceObserver
import app.welrizo.sdk.MaintenanceOutcome

/** Hands a bucket clear's progress (items processed in this batch) to the drill screen's state. */
class DeleteProgressCallback(private val onProgress: (Long) -> Unit) : DataMaintenanceObserver {
    override fun onProgress_nJd8lh8(processed: Long, total: Long, stage: Long) = onProgress(processed)

    override fun onFinished(maintenanceOutcome: MaintenanceOutcome) {}
}
