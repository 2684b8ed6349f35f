/*
 * Models one item the quick panel can show: a history clip, a clip paired with its preview, or a
 * transfer state; only the clip kinds record their source.
 */
package app.welrizo.v1.bean

import app.welrizo.sdk.ClipHistoryItem
import app.welrizo.sdk.ClipPreviewItem

import unnamed.TransferState

sealed class QuickPanelContent {
    /** 历史项 */
    data class Clip(val item: ClipHistoryItem, val sourceFrom: QuickPanelSourceFrom) :
        QuickPanelContent()

    /** 含预览的历史项 */
    data class Instant(
        val item: ClipHistoryItem,
        val preview: ClipPreviewItem,
        val sourceFrom: QuickPanelSourceFrom
    ) : QuickPanelContent()

    /** 传输状态 */
    data class Transfer(val state: TransferState) : QuickPanelContent()
}
