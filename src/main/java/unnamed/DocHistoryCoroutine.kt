/*
 * Creates a doc for a history item from trimmed text, or updates the existing doc's text. Either
 * way the resulting doc id goes to AppHelper.prepareContext, whose result is returned.
 */
package unnamed

import android.content.Context
import app.welrizo.v1.App
import app.welrizo.v1.bean.UnifiedHistoryItem

suspend fun docHistoryCoroutine(
    item: UnifiedHistoryItem,
    trimmed: String,
    context: Context
): String {
    val app = App.instance
    val manager = AppGlobals.getClipManager()
    // Only a Doc item with a summary counts as existing; any other item, or a Doc without a
    // summary, takes the create path.
    val existingSummary = (item as? UnifiedHistoryItem.Doc)?.item?.summary
    // No summary yet: create the doc; otherwise update the existing doc's info.
    val docId: String = if (existingSummary == null) {
        manager.createDoc(
            item.id,
            ClipPreviewUtilKt.trimToNull(trimmed),
            emptyList(),
            null
        ).id
    } else {
        // The existing summary's tags are passed back, so an update keeps them.
        manager.updateDocInfo(
            (item as UnifiedHistoryItem.Doc).id,
            ClipPreviewUtilKt.trimToNull(trimmed),
            existingSummary.tags,
            null
        )
        (item as UnifiedHistoryItem.Doc).id
    }
    // The last argument is true only when the doc was just created.
    return AppHelper.prepareContext(context, docId, existingSummary == null)
}
