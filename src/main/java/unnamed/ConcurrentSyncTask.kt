package unnamed

import android.content.Context
import app.welrizo.sdk.SyncTrigger
import app.welrizo.sdk.UpsertClipResult
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/** Sends one upserted clip to nearby devices and to cloud storage at the same time. */
object ConcurrentSyncTask {

    suspend fun execute(
        result: UpsertClipResult,
        context: Context,
        trigger: SyncTrigger,
        captureRequestId: String?,
    ): Result<Unit> = coroutineScope {
        launch { OutboundSyncDispatcher.scheduler.syncToDevices(context, result, trigger, captureRequestId) }
        launch { OutboundSyncDispatcher.syncLock.syncToCloudStorage(context, result, trigger, false) }
        Result.success(Unit)
    }
}
