/*
 * Builds a preview of a plugin run's result clip off the main thread, then fills the panel with
 * it. Plain text is loaded on the IO dispatcher and shown in the full-text view, with a line and
 * character count in the info bar. Every other preview goes to a ClipDetailRenderer that is
 * created once and kept on the panel. After each suspension, the panel's currentState is compared
 * by identity with the given session, so a newer run stops this one before it touches views.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import app.welrizo.clipboard.Clip
import app.welrizo.sdk.ClipPreviewItem
import app.welrizo.v1.R
import app.welrizo.v1.bean.UnifiedHistoryItem
import app.welrizo.v1.ui.plugin.PluginRunPanel
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Coroutine body for `PluginRunPanel`: shows the result clip of a plugin run.
 *
 * Plain text can be shown inline together with its line and character count;
 * everything else goes through the detail renderer. Completions of a run that
 * is no longer the panel's current session are dropped.
 */
class PluginResultCoroutine(
    private val clip: Clip,
    private val panel: PluginRunPanel,
    private val session: ClipState2,
) : suspend (CoroutineScope) -> Unit {
    /** The form PluginRunPanel launches. */
    constructor(clip: Clip, panel: PluginRunPanel, session: ClipState2, unused: Any?) : this(clip, panel, session)

    override suspend fun invoke(scope: CoroutineScope) = run()


    suspend fun run() {
        val b = panel.binding
        val item = withContext(Dispatchers.Default) { clip.buildPreviewItem() }
        // Identity check: a run started meanwhile replaces currentState, so this stale result is
        // discarded.
        if (panel.currentState !== session) return

        if (item == null) {
            panel.showInfo(false, false, panel.context.getString(R.string.plugin_run_done))
            return
        }

        // Without a panel scope nothing is rendered and actions are not updated.
        val scope = panel.scope ?: return
        // Stored on the panel, so later runs reuse the same renderer and views.
        val renderer = panel.renderer
            ?: ClipDetailRenderer(
                Objects.requireNonNull(panel.context),
                scope,
                b.resultContainer,
                b.infoBar,
                b.infoContent,
                { },
                { },
                null,
                null,
                false,
                true,
                null,
            ).also { panel.renderer = it }

        val selectedItem = UnifiedHistoryItem.Clip(item)
        val clipStore = panel.clipStore
        // Plain-text results are loaded as text and shown inline; other
        // results fall through to the detail renderer below.
        val text = if (clipStore != null && clipStore.isEmpty() && selectedItem.preview() is ClipPreviewItem.PlainText) {
            withContext(Dispatchers.IO) { clip.loadText() }
        } else {
            null
        }
        // Checked again because loadText suspended and the session may have changed.
        if (panel.currentState !== session) return
        if (text != null) {
            panel.pendingText = null
            panel.inputText = text
            panel.wordMode = false
            b.textMode.check(R.id.mode_full)
            b.fullText.text = text
            b.fullScroll.scrollTo(0, 0)
            // lines() counts a trailing empty line, so "a\nb\n" gives 3.
            val lineCount = text.lines().size
            // Counts code points, so "hi😀" has length 4 but counts 3.
            val charCount = text.codePointCount(0, text.length)
            val meta = TextView(panel.context)
            meta.setTextAppearance(R.style.quick_input_clips_item_text_content)
            meta.setTextColor(ToneStyles.resolveThemeColor(meta.context, android.R.attr.textColorSecondary, Color.GRAY))
            meta.text = listOf(
                meta.resources.getQuantityString(R.plurals.plugin_result_lines, lineCount, lineCount),
                meta.resources.getQuantityString(R.plurals.plugin_result_chars, charCount, charCount),
            ).joinToString("\u2003")
            meta.tag = "text-result-meta"
            b.infoContent.removeAllViews()
            b.infoContent.addView(meta)
            b.infoBar.isVisible = true
            b.wordsScroll.visibility = View.GONE
            b.fullScroll.visibility = View.VISIBLE
            panel.showOnly(b.textResult)
            panel.updateActions(session)
            return
        }

        // Clears any text left from an earlier inline result.
        panel.inputText = null
        renderer.render(ReadyState(selectedItem, item, clip), selectedItem.preview())
        panel.showOnly(b.resultContainer)

        val preview = selectedItem.preview()
        panel.input = (preview as? ClipPreviewItem.Url)?.inner?.takeIf {
            !it.isEmail && (it.url.startsWith("http://", true) || it.url.startsWith("https://", true))
        }?.url

        panel.updateActions(session)
    }
}
