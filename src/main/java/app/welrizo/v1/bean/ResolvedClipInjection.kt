/*
 * Pairs a clip history entry with its resolved Clip for injection.
 */
package app.welrizo.v1.bean

import app.welrizo.clipboard.Clip
import app.welrizo.sdk.ClipHistoryItem

data class ResolvedClipInjection(
    val historyItem: ClipHistoryItem,
    val clip: Clip
)
