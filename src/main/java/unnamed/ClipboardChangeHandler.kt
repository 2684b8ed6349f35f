package unnamed

import android.content.ClipData
import app.welrizo.clipboard.Clip
import app.welrizo.clipboard.ClipSource
import app.welrizo.clipboard.newClipContentFromPlainText
import app.welrizo.sdk.UpsertClipOptions
import app.welrizo.sdk.UpsertFileAction
import app.welrizo.sdk.UpsertMode
import app.welrizo.v1.App
import app.welrizo.v1.service.SyncService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Receives each clipboard change the service's monitor sees and stores its text as a clip, the
 * way the app's other capture paths store one (empty source, copied, dated now).
 */
class ClipboardChangeHandler(val service: SyncService) {
    fun onClipChanged(clip: ClipData?) {
        val text = clip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.coerceToText(service)?.toString()
        LogUtil.logDebug("clipboard changed: items=${clip?.itemCount ?: 0}", "SyncService")
        if (text.isNullOrEmpty()) return
        App.appScope.launch(Dispatchers.IO) {
            runCatching {
                val content = newClipContentFromPlainText(text) ?: return@runCatching
                val options = UpsertClipOptions(UpsertFileAction.COPY, UpsertMode.DataTime, null)
                AppGlobals.getClipManager().upsertWithOptions(Clip(ClipUtilsKt.emptySource(ClipSource.Companion), content), options)
            }.onFailure {
                LogUtil.logException("store clipboard change failed: ${it.javaClass.simpleName}", "SyncService", null)
            }
        }
    }
}
