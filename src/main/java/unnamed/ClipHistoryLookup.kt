package unnamed

import app.welrizo.clipboard.Clip
import app.welrizo.sdk.ClipHistoryItem
import app.welrizo.sdk.HistoryItem
import app.welrizo.sdk.getHistoryItemFromClip

internal class ClipHistoryLookup(
    private val host: BaseInjector,
    private val clip: Clip,
) {
    suspend operator fun invoke(): ClipHistoryItem? {
        val manager = (host.store as SelectionRequest).manager
        // Prefers the stored history item; a missing or non-Clip result falls back to one built
        // from clip.
        return (manager.queryHistoryByClip(clip) as? HistoryItem.Clip)?.item
            ?: (getHistoryItemFromClip(clip) as? HistoryItem.Clip)?.item
    }
}
