/*
 * Runs one background quick-copy for an upserted clip. It resolves targets for the clip summary's
 * id on the automatic channel with scope "all" and the snapshot label, then sends to them with the
 * worker's context. A null result sends nothing, and any exception is logged instead of thrown.
 */
package unnamed

import app.welrizo.sdk.AppCommand
import app.welrizo.sdk.QuickCopyChannel
import app.welrizo.sdk.UpsertClipResult
import app.welrizo.v1.core.QuickCopyWorker

class SyncQuickCopy(
    private val worker: QuickCopyWorker,
    private val upsertClipResult: UpsertClipResult,
    private val snapshotLabel: String,
) {

    suspend fun invokeSuspend() {
        val context = this.worker.context
        try {
            val snapshot = QuickCopyDispatcher.Companion.resolveTargets(context, AppCommand.QuickCopy(
                this.upsertClipResult.bundle.summary.id,
                QuickCopyChannel.AUTO,
                "all",
            ), this.snapshotLabel)
            snapshot?.send(context)
        } catch (e: Exception) {
            Logger2.logError("Background sync failed: ", e.message, "QuickCopyWorker", null)
        }
    }
}
