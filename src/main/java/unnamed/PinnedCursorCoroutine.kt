/*
 * Adapts ClipListMerger.fetchPinnedCursorPage to the FetchPinnedCursorPage call shape, passing
 * every argument through unchanged and sending the negation of flag as the final argument.
 */
package unnamed

import app.welrizo.sdk.ClipCursor
import app.welrizo.sdk.ClipPinnedScope
import app.welrizo.v1.bean.UnifiedHistoryItem

class PinnedCursorCoroutine(
    val flag: Boolean,
) : FetchPinnedCursorPage {
    override suspend operator fun invoke(
        text: String?,
        cursor: ClipCursor?,
        scope: ClipPinnedScope,
        amount: ULong,
        entries: Set<*>,
    ): Pair<List<UnifiedHistoryItem>, ClipCursor?> {
        return ClipListMerger.fetchPinnedCursorPage(text, cursor, scope, amount, entries, !flag)
    }
}
