package unnamed

import app.welrizo.clipboard.Clip
import app.welrizo.sdk.ClipHistoryItem
import app.welrizo.sdk.HistoryItem
import app.welrizo.sdk.getHistoryItemFromClip

/** The clip as the history would hold it, or null when it converts to no clip item. */
fun Clip.buildPreviewItem(): ClipHistoryItem? =
    (getHistoryItemFromClip(this) as? HistoryItem.Clip)?.item
