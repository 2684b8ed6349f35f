package app.welrizo.v1.manager.retention

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import unnamed.RetentionCoordinator
import unnamed.RetentionTrigger

/**
 * Runs the retention policy: once after a policy change ("policy-changed" in the input data),
 * otherwise as the daily maintenance run. A failed run is retried.
 */
class RetentionMaintenanceWorker(context: Context, parameters: WorkerParameters) :
    CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        val trigger = if (inputData.getBoolean("policy-changed", false)) {
            RetentionTrigger.PolicyChanged
        } else {
            RetentionTrigger.PeriodicMaintenance
        }
        return if (RetentionCoordinator.runTrigger(trigger)) Result.success() else Result.retry()
    }
}
