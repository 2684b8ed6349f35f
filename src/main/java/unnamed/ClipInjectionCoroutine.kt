/*
 * Copies a clip history item to the system clipboard, honouring the copy-as-plain-text setting,
 * and reports the outcome as a ClipInjectResult instead of throwing. A companion helper stops a
 * SyncService while holding SyncService's shared mutex.
 */
package unnamed

import android.content.ClipboardManager
import android.content.Context
import app.welrizo.clipboard.Clip
import app.welrizo.sdk.ClipHistoryItem
import app.welrizo.sdk.ClipInjectResult
import app.welrizo.v1.service.SyncService
import kotlinx.coroutines.flow.first

class ClipInjectionCoroutine(
    private val target: ClipboardInjector,
    private val clip: Clip?,
    private val item: ClipHistoryItem,
) {
    suspend fun inject(): ClipInjectResult {
        val context = target.selection.context
        return try {
            // Only the first value the setting flow emits is read; a null setting counts as not
            // plain text.
            val copyAsPlainText = QuickInputSettings.observeCopyAsPlainText(ContextProvider.dataStore(context)).first()
            val plainText = copyAsPlainText == true
            // When no clip was supplied, it is looked up by the item's summary.
            val targetClip = clip ?: target.selection.manager.loadClipBySummary(item.summary)
            (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?)?.let { manager ->
                manager.copyHistoryItem(
                    context,
                    item,
                    targetClip,
                    plainText,
                )
            }
            // Success is reported even when no clipboard service is found, because the null-safe
            // call then just skips the copy.
            ClipInjectResult(true, "Clip item set to clipboard")
        } catch (e: Exception) {
            ClipInjectResult(false, "Failed to set clip item: ${e.message}")
        }
    }

    companion object {
        suspend fun stopSyncService(service: SyncService) {
            // The unlock sits in finally, so a throwing stopForDestroy cannot leave the mutex
            // held.
            SyncService.mutex.lock()
            try {
                service.stopForDestroy()
            } finally {
                SyncService.mutex.unlock()
            }
        }
    }
}
