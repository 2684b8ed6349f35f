/*
 * Inserts a clipboard clip for sync, then flags the data for reload, records the receive time,
 * signals resetFlow and announces the copy on the main thread. All steps share one try block, so a
 * failure in any step skips the ones after it.
 */
package unnamed

import android.content.ClipData
import app.welrizo.clipboard.ClipSource
import app.welrizo.v1.bean.ClipLocalSource
import app.welrizo.v1.service.SyncService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

internal class InsertAndSyncCoroutine(private val service: SyncService,
    private val clipData: ClipData, private val clipSource: ClipSource,
    private val forceSync: Boolean
) {
    suspend fun run() {
        // Cancellation is rethrown so it still propagates, and any other exception is logged by
        // its class name only.
        try {
            // Does nothing if the coroutine was cancelled before it started.
            if (!currentCoroutineContext().isActive) return
            OutboundSyncDispatcher.insertAndSyncClipData(
                context = service.applicationContext,
                data = clipData,
                source = clipSource,
                localSource = ClipLocalSource.CLIPBOARD
            )
            QuickInputSettings.setReloadData(ContextProvider.dataStore(service), true)
            QuickInputSettings.setLogcatLastReceivedTime(
                ContextProvider.dataStore(service),
                System.currentTimeMillis()
            )
            FlowDefaults.resetFlow.tryEmit(Unit)
            // The announcement switches to Dispatchers.Main and passes forceSync through
            // unchanged.
            withContext(Dispatchers.Main) { service.announceCopied(forceSync) }
        } catch (e: kotlinx.coroutines.CancellationException) { throw e }
        catch (e: Exception) { LogUtil.logException("insertAndSync failed: exception=${e.javaClass.simpleName}", "SyncService", null) }
    }
}
