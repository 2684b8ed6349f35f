package unnamed

import android.text.Spanned

/* One row of the activity log: icon, title, tag texts, time, severity marker and detail rows. */
data class ActivityEntry(
    val iconRes: Int,
    val title: Spanned,
    val tag: String?,
    val peerTag: String?,
    val timestampMs: Long,
    val severity: Severity2,
    val details: List<DetailField>,
)
