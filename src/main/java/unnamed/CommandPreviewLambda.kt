/*
 * Builds the confirmation text shown before an integration command runs, for copy, quick-copy and
 * history-cleanup commands, and stores the plans it derives on the view model for later steps. The
 * copy and quick-copy branches first look up the clip. If that lookup does not yield a clip item,
 * they report the error and return null. Cleanup prepares a plan and appends sample previews, and
 * any other command kind throws.
 */
package unnamed

import android.content.Context
import app.welrizo.sdk.AppCommand
import app.welrizo.sdk.ClipPreviewItem
import app.welrizo.sdk.ClipboardFormat
import app.welrizo.sdk.DeeplinkManager
import app.welrizo.sdk.HistoryItem
import app.welrizo.sdk.QuickCopyChannel
import app.welrizo.v1.R

internal class CommandPreviewLambda(private val state: IntegrationViewModel, private val context: Context) {
  suspend fun preview(): String? {
    return when (val c = state.command) {
    is AppCommand.CopyToClipboard -> {
      val clip = AppGlobals.getClipManager().queryHistoriesByIds(listOf(c.clipId)).firstOrNull() as? HistoryItem.Clip
      if (clip == null) { Errors.fail<Unit>(context.getString(R.string.integration_clip_unavailable)); return null }
      // Only PLAIN_TEXT prints "plain_text"; every other format prints "original".
      buildString { append("clip_id: ").append(c.clipId).append("\nformat: ").append(if (c.format == ClipboardFormat.PLAIN_TEXT) "plain_text" else "original") }
    }
      is AppCommand.QuickCopy -> { val clip = AppGlobals.getClipManager().queryHistoriesByIds(listOf(c.clipId)).firstOrNull() as? HistoryItem.Clip; if (clip == null) { Errors.fail<Unit>(context.getString(R.string.integration_clip_unavailable)); return null }
        // The delivery plan is kept on the view model; its targets are listed in the confirmation.
        state.workState = QuickCopyDispatcher.resolveTargets(context, c, null)
        // The preview comes from a second lookup made after targets are resolved; a plain-text
        // preview with no inner value falls back to its label, and a clip with no previews yields
        // an empty string.
        val current = AppGlobals.getClipManager().queryHistoriesByIds(listOf(c.clipId)).firstOrNull() as? HistoryItem.Clip
        val first = current?.item?.previews?.firstOrNull()
        val preview = (first as? ClipPreviewItem.PlainText)?.inner?.value?.take(200)
          ?: first?.let { ClipPreviewLabels.getPreviewLabel(context, it) } ?: ""
        // The !! depends on resolveTargets, assigned just above, having returned a non-null plan.
        val s = state.workState!!; val p = s.command
        // One "nearby → peer" line per target, plus a cloud line only when cloudSync is set; the
        // fallback note is added only when the destination isn't "all", there is at least one
        // nearby target and the channel is AUTO, so to "laptop" with one peer on AUTO gives "cloud
        // → laptop (…)".
        val targets = buildList { for (peer in s.targets) add("nearby \u2192 $peer"); s.cloudSync?.let { add("cloud \u2192 ${p.to}${if (p.to != "all" && s.targets.isNotEmpty() && p.channel == QuickCopyChannel.AUTO) " (${context.getString(R.string.integration_cloud_fallback)})" else ""}") } }
        buildString { append(preview); append("\n\nclip_id: ").append(c.clipId); append("\n"); append(targets.joinToString("\n")); append("\n\n"); append(context.getString(R.string.integration_send_confirmation)) }
    }
      is AppCommand.CleanupHistory -> { val manager = AppGlobals.getClipManager(); val plan = manager.prepareHistoryCleanup(c); state.cleanupPlan = plan
        // Non-clip items are dropped, plain text is cut to 100 characters or falls back to its
        // label, and items without previews show their summary id.
        val previews = AppGlobals.getClipManager().queryHistoriesByIds(plan.sampleIds()).mapNotNull { (it as? HistoryItem.Clip)?.item }.map { item ->
          when (val first = item.previews.firstOrNull()) { is ClipPreviewItem.PlainText -> first.inner?.value?.take(100) ?: ClipPreviewLabels.getPreviewLabel(context, first); null -> item.summary.id; else -> ClipPreviewLabels.getPreviewLabel(context, first) } }
        val uri = DeeplinkManager().encode(c)
        val message = context.getString(R.string.integration_cleanup_preview, plan.count_s_VKNKU().toULong().toString())
        val capped = if (plan.capped()) "\n${context.getString(R.string.integration_cleanup_capped)}" else ""
        val protectionNotice = context.getString(R.string.integration_cleanup_protection)
        // Layout is deeplink, count message, optional cap notice, protection notice, then samples
        // separated by blank lines.
        buildString { append(uri).append("\n\n").append(message).append(capped).append("\n\n").append(protectionNotice).append("\n\n").append(previews.joinToString("\n\n")) } }
      else -> error("Unsupported operation")
    }
  }
}
