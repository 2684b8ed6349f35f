package app.welrizo.v1.bean

import app.welrizo.clipboard.Clip
import app.welrizo.sdk.ClipHistoryItem
import app.welrizo.sdk.ClipManager
import app.welrizo.sdk.HistoryItem
import app.welrizo.sdk.getHistoryItemFromClip

/**
 * Resolves the stored [Clip] behind a [UnifiedHistoryItem] together with its clip history item.
 * Any failure while loading or converting yields null.
 */
suspend fun resolveClipForInjectionOrNull(
    item: UnifiedHistoryItem,
    manager: ClipManager,
): ResolvedClipInjection? = when (item) {
    is UnifiedHistoryItem.Clip -> try {
        val clip = manager.loadClipBySummary(item.item.summary)
        ResolvedClipInjection(item.item, clip)
    } catch (_: Throwable) {
        null
    }

    is UnifiedHistoryItem.Doc -> {
        // A failed lookup returns null from the whole function at once, so conversion is never
        // attempted without a clip.
        val clip = try {
            manager.queryClipById(item.id)
        } catch (_: Throwable) {
            return null
        }
        try {
            (getHistoryItemFromClip(clip) as? HistoryItem.Clip)?.item?.let {
                ResolvedClipInjection(it, clip)
            }
        } catch (_: Throwable) {
            null
        }
    }
}

/**
 * Shares the lookup and null-on-failure rules above but keeps only the history item and drops the
 * loaded clip.
 */
suspend fun resolveClipHistoryItemOrNull(
    item: UnifiedHistoryItem,
    manager: ClipManager,
): ClipHistoryItem? = resolveClipForInjectionOrNull(item, manager)?.historyItem

/**
 * Converts a [HistoryItem] to [UnifiedHistoryItem] for list rendering.
 *
 * [HistoryItem.Template] has no unified counterpart and yields null.
 */
fun HistoryItem.toUnifiedOrNull(): UnifiedHistoryItem? = when (val item = this) {
    is HistoryItem.Clip -> UnifiedHistoryItem.Clip(item.item)
    is HistoryItem.Doc -> UnifiedHistoryItem.Doc(item.item)
    is HistoryItem.Template -> null
}
