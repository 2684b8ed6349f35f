/*
 * Holds three private suspend helpers. One runs a database block either directly on the connection
 * or inside a transaction, then has the change tracker refresh after an outermost write. One
 * selects the trigger keyword in a text field after a successful share, then cuts it from the
 * field. One pins or unpins a quick input on a background dispatcher, then refreshes the widget
 * settings.
 */
package unnamed

import android.view.accessibility.AccessibilityNodeInfo
import app.welrizo.sdk.ClipInjectResult
import app.welrizo.v1.bean.access.TextInputInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private suspend fun <R> runTransactionAction(
    transactor: TransactionRunner,
    block: (Any?) -> R,
    connectionState: ConnectionState,
    isReadOnly: Boolean,
    transactionType: TransactionType?,
): R {
    // Without a transaction type the block runs directly on the underlying connection
    if (transactionType == null) return block((transactor as ConnectionWrapper).getDataSource())
    // Tables are synced only when no transaction is already open, so nested calls do not sync
    // again.
    if (!transactor.inTransaction()) connectionState.changeTracker().syncTables()
    val result = transactor.runTransaction(transactionType) {
        block((transactor as ConnectionWrapper).getDataSource())
    }
    // A read-only transaction returns here without triggering a refresh.
    if (isReadOnly) return result
    // Changes are only published once the outermost transaction has finished
    if (!transactor.inTransaction()) {
        val tracker = connectionState.changeTracker()
        tracker.refresher.refresh(tracker.refreshStarted, tracker.refreshFinished)
    }
    return result
}

private suspend fun selectTriggerRangeOnShare(
    node: AccessibilityNodeInfo,
    manager: QuickInputContentManager,
    shouldSelect: Boolean,
    keyword: String?,
) {
    // When the node yields no text info, the default fallback is used instead.
    val textInputInfo: TextInputInfo? = NodeInfoReader.readTextInputInfo(node) ?: TextInputDefaults.fallback
    val request = SelectionRequest(manager.context, AppGlobals.getClipManager(), node, textInputInfo)
    // Returns without selecting anything when selection is off, no text info is available, or the
    // keyword is null or empty.
    if (!shouldSelect || textInputInfo == null || keyword.isNullOrEmpty()) return
    val injector = TriggerRange(request)
    val currentText = textInputInfo.text.toString()
    // Prefer the keyword found at the cursor over the one that was passed in
    val targetText = KeywordMatcher.findKeyword(
        textInputInfo.selectionEnd,
        currentText,
        manager.triggerSettings()
    ) ?: keyword
    Logger4.debug("Attempting selectTriggerRange (onShareSuccess) for '$targetText'", "QuickInputContentManager")
    val result: ClipInjectResult = injector.selectTriggerRange(targetText)
    if (!result.success) {
        LogHelper.logFailure("Failed to select search keyword (Share Success): ", result.error, "QuickInputContentManager")
        return
    }
    Logger4.info("Search keyword selected after non-text inject (Share Success)", "QuickInputContentManager")
    Metrics.record(MetricSource.SELF_INJECT, "selectTriggerRange")
    // Cutting removes the selected keyword from the field, then the method waits 200 ms before
    // returning.
    node.performAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CUT.id)
    delay(200L)
}

private suspend fun QuickInputContentManager.pinQuickInput(pinned: Boolean, quickInputId: String) {
    // Any exception thrown by setPinned is captured in the Result instead of propagating.
    val result = withContext(IoDispatcher.DEFAULT) {
        runCatching { ClipMutations.setPinned(id = quickInputId, isPinned = pinned) }
    }
    // The pinning flag is cleared only on success; on failure it stays as it was and the error is
    // logged.
    if (result.isSuccess) {
        QuickInputSettings.refresh(WidgetView.from(context), true)
        setPinning(false)
    }
    val error = result.exceptionOrNull()
    if (error != null) {
        ErrorLogger.logError("setPinned failed: ", error.message, "QuickInputContentManager", null)
    }
}
