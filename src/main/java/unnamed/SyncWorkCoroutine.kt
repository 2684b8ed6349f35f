package unnamed

import android.content.ClipData
import android.net.Uri
import app.welrizo.v1.bean.ClipLocalSource
import app.welrizo.v1.service.SyncService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Stores a screenshot the monitor found (its media URI) as a clip from the screenshot source, the
 * way a copied URI is stored, then syncs it.
 */
class SyncWorkCoroutine(
    private val service: SyncService,
    private val uri: Uri,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val data = ClipData.newUri(service.contentResolver, "screenshot", uri)
        OutboundSyncDispatcher.insertAndSyncClipData(service, data, null, ClipLocalSource.SCREENSHOT)
            .onFailure { LogUtil.logDebug("screenshot not stored: ${it.message}", "ScreenshotMonitor") }
    }
}
