/*
 * Runs the change callbacks for a sync batch report and collects their failures instead of
 * throwing them. The collection callbacks run only when the collections outcome has
 * businessChanged set, and the rule callbacks only when the patterns outcome does, each pair in
 * order. The result is null, or the first Throwable: for example, A from onCollectionsChanged,
 * with B from onRulesChanged suppressed.
 */
package unnamed

import app.welrizo.sdk.DatabaseSyncBatchReport
import java.util.concurrent.CancellationException

object SyncBatchHelper {

    suspend fun runSyncBatch(
        result: DatabaseSyncBatchReport,
        onCollectionsChanged: suspend () -> Any?,
        onCollectionItemsChanged: suspend () -> Any?,
        onRulesChanged: suspend () -> Any?,
        onRuleItemsChanged: suspend () -> Any?
    ): Any? {
        val rootHolder = ObjectHolder()
        val collectionsOutcome = result.collections.outcome
        val businessChanged = collectionsOutcome.businessChanged

        if (businessChanged) {
            runRecordingFailure(rootHolder, onCollectionsChanged)
            runRecordingFailure(rootHolder, onCollectionItemsChanged)
        }
        if (!result.patterns.outcome.businessChanged) {
            return rootHolder.value
        }
        runRecordingFailure(rootHolder, onRulesChanged)
        runRecordingFailure(rootHolder, onRuleItemsChanged)
        return rootHolder.value
    }

    // Keeps the first failure and attaches later ones to it as suppressed exceptions.
    suspend fun runRecordingFailure(holder: ObjectHolder, action: suspend () -> Any?) {
        try {
            action()
        } catch (cancel: CancellationException) {
            throw cancel
        } catch (e: Throwable) {
            val currentHolder = holder.value
            if (currentHolder == null) {
                holder.value = e
            } else {
                (currentHolder as Throwable).addSuppressed(e)
            }
        }
    }
}
