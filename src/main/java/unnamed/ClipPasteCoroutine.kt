package unnamed

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.accessibility.AccessibilityNodeInfo
import app.welrizo.sdk.ClipHistoryItem
import app.welrizo.sdk.SyncTrigger
import app.welrizo.sdk.UpsertClipResult
import app.welrizo.v1.App
import app.welrizo.v1.ui.settings.MonitoringSetupRouterActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun syncClipsCoroutine(context: Context, result: UpsertClipResult, trigger: SyncTrigger, source: String, scope: CoroutineScope): Result<UpsertClipResult> {
    // Both syncs start before either is awaited, so they run concurrently. The result succeeds
    // only if both succeed.
    val historyDeferred = scope.async { OutboundSyncDispatcher.scheduler.syncToDevices(context, result, trigger, source) }
    val monitoringDeferred = scope.async { OutboundSyncDispatcher.syncLock.syncToCloudStorage(context, result, trigger, false) }
    val history = historyDeferred.await()
    val monitoring = monitoringDeferred.await()
    if (history.isSuccess && monitoring.isSuccess) return Result.success(result)
    val failures = listOfNotNull(history.exceptionOrNull(), monitoring.exceptionOrNull())
    return Result.failure(Exception("Sync failed: ${failures.joinToString()}"))
}
