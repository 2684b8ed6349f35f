package unnamed

import android.content.ClipboardManager
import app.welrizo.clipboard.newClipContentFromPlainText
import app.welrizo.sdk.ClipHistoryItem
import app.welrizo.sdk.TextSegment

/** What is done with a verification code found in an incoming SMS, as the stored behaviour says. */
object QuickInputCode {
    /**
     * COPY_TO_CLIPBOARD puts the code alone on the clipboard; SHOW_WINDOW opens the code window
     * for the stored clip, as the clipboard path does; NONE does nothing.
     */
    suspend fun handleSmsCode(item: ClipHistoryItem, captcha: TextSegment, behavior: CodeKind) {
        when (behavior) {
            CodeKind.NONE -> Unit
            CodeKind.COPY_TO_CLIPBOARD -> {
                val context = AppGlobals.appContext
                val content = newClipContentFromPlainText(captcha.value) ?: return
                val clipboard = context.getSystemService(ClipboardManager::class.java)
                clipboard.setClipboard(context, content).getOrThrow()
            }
            CodeKind.SHOW_WINDOW -> CaptchaBlock(item, captcha)
        }
    }
}
