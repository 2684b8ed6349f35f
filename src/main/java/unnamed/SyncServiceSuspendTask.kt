package unnamed

import app.welrizo.sdk.CloudServiceType
import app.welrizo.v1.service.SyncService

class SyncServiceSuspendTask(
    private val variant: Byte,
    private val syncService: SyncService
) {
    /**
     * Any variant other than 0 runs the startup sweep; both branches finish with Unit.
     */
    suspend fun perform(payload: Any?): Any = when (variant.toInt()) {
        0 -> performAutoSync(payload)
        else -> performStartupSweep()
    }

    // Variant 0: clears the flag when no cloud service is given, otherwise collects the settings of that service
    private suspend fun performAutoSync(payload: Any?) {
        // A null payload is accepted, but a non-null value of another type throws
        // ClassCastException.
        val type = payload as CloudServiceType?
        if (type == null) {
            syncService.foregroundFlow.value = false
            return
        }
        val flow = QuickInputSettings.observeAutoSync(syncService.dataStore, type)
        // Suspends until the flow completes or this coroutine is cancelled.
        flow.collect(SyncServiceCallback(syncService, 0))
    }

    // Variant 1: full-capture startup sweep; failures are only logged
    private suspend fun performStartupSweep() {
        runCatching {
            // one day in milliseconds
            syncService.getCloudClient().load(86_400_000L)
        }.onFailure { e ->
            LogUtil.logDebug("full capture startup sweep failed: exception=${e.javaClass.simpleName}", "SyncService", null)
        }
    }
}
