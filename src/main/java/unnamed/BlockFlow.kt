package unnamed

import app.welrizo.sdk.DataMaintenanceObserver
import app.welrizo.sdk.MaintenanceOutcome

/**
 * The observer handed to the integrity scan and clean-up calls: each progress report goes to
 * [onProgress] as (processed, total). The outcome comes back as the call's own result, so
 * [onFinished] has nothing left to do.
 */
class BlockFlow(private val onProgress: (Long, Long) -> Unit) : DataMaintenanceObserver {
    override fun onFinished(maintenanceOutcome: MaintenanceOutcome) {}

    override fun onProgress_nJd8lh8(processed: Long, total: Long, stage: Long) {
        onProgress(processed, total)
    }
}
