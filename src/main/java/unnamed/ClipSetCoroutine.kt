/*
 * Copies a clip to the system clipboard and returns a ClipInjectResult with a success flag and
 * message. It reads a boolean setting, then looks up a matching history entry on the IO
 * dispatcher. With an entry it copies that history item, otherwise it copies the clip content as
 * HTML text.
 */
package unnamed

import app.welrizo.clipboard.Clip
import app.welrizo.sdk.ClipInjectResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class ClipSetCoroutine(
    private val `receiver`: MyAccessibilityService,
    private val clip: Clip,
) : suspend () -> ClipInjectResult {

  override suspend fun invoke(): ClipInjectResult {
    val holder = receiver.contextHolder as ContextHolder
    try {
      // The flag is on only when the first emitted value is exactly true, so false and null both
      // turn it off.
      val preferenceEnabled =
          SettingFlows.flagFlow(SettingsStores.forContext(holder.context)).first() == true
      // Looks up the matching history entry off the main thread.
      val entry = withContext(Dispatchers.IO, ClipHistoryLookup(receiver, clip))
      val clipboard = receiver.clipboardManager
      if ((entry != null)) {
        if (clipboard != null) {
          ClipboardExt.copyHistoryItem(clipboard, holder.context, entry, clip, preferenceEnabled)
        }
      } else if (clipboard != null) {
        ClipboardExt.copyHtmlText(clipboard, holder.context, clip.content)
      }
      return ClipInjectResult(true, "Clip set to clipboard")
    } catch (e: Exception) {
      return ClipInjectResult(false, "Failed to set clip: ${e.message}")
    }
  }
}
