/*
 * Finds a captcha segment in a clipboard history item's first plain-text preview and shows a quick
 * input window for it on the main thread. It then writes the clip to the system clipboard through
 * ClipHelpers. It returns whether a captcha was found together with that helper's result.
 * showCaptchaInput is a wrapper that passes forceAutofill as mismatchSystemDescription and always
 * turns sequential paste on. A failure to show the window is only logged.
 */
package unnamed

import android.content.ClipboardManager
import android.content.Context

import app.welrizo.clipboard.Clip
import app.welrizo.sdk.ClipHistoryItem
import app.welrizo.sdk.ClipPreviewItem
import app.welrizo.sdk.TextSegmentType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 负责处理包含验证码的剪贴条目：显示验证码输入窗口并处理系统剪贴板。
 */
object CaptchaClipHandler {

    /**
     * 以 useSequentialPaste = true 处理剪贴条目中的验证码。
     */
    @JvmStatic
    suspend fun showCaptchaInput(
        context: Context,
        historyItem: ClipHistoryItem,
        clip: Clip,
        forceAutofill: Boolean
    ): CaptchaProcessOutcome {
        return processCaptchaClip(
            context = context,
            historyItem = historyItem,
            clip = clip,
            mismatchSystemDescription = forceAutofill,
            useSequentialPaste = true
        )
    }

    /**
     * 查找文本预览中的验证码片段，找到时显示输入窗口，然后交由剪贴板处理。
     */
    suspend fun processCaptchaClip(
        context: Context,
        historyItem: ClipHistoryItem,
        clip: Clip,
        mismatchSystemDescription: Boolean,
        useSequentialPaste: Boolean
    ): CaptchaProcessOutcome {
        val previewItem = ClipUtilsKt.firstPreview(historyItem)
        // A missing preview, or one that is not plain text, makes segments and captchaSegment null
        // and hasCaptcha false, yet the clipboard write below still runs.
        val textPreview = previewItem as? ClipPreviewItem.PlainText
        val segments = textPreview?.inner?.segments
        // When several CAPTCHA segments exist, only the first one is used.
        val captchaSegment =
            segments?.firstOrNull { it.type == TextSegmentType.CAPTCHA }
        val hasCaptcha = captchaSegment != null

        if (captchaSegment != null) {
            // runCatching keeps an exception from the window step from skipping the clipboard
            // write.
            runCatching {
                withContext(Dispatchers.Main) {
                    CaptchaBlock(historyItem, captchaSegment)
                }
            }.onFailure {
                Logger.logError("Failed to show QuickInputCode window: ", it.message, "VerificationLogicHelper", null)
            }
        }

        // Main.immediate avoids a dispatch when the caller is already on the main thread.
        val systemClipboardManager =
            withContext(Dispatchers.Main.immediate) { context.getSystemService(Context.CLIPBOARD_SERVICE) } as ClipboardManager

        // hasCaptcha is passed on so the helper knows a captcha was found, and its return value is
        // reported as markVendorCaptchaConsumed.
        val markVendorCaptchaConsumed = ClipHelpers.getInstance().writeToClipboard(
            context,
            systemClipboardManager,
            historyItem,
            clip,
            mismatchSystemDescription,
            hasCaptcha,
            useSequentialPaste
        )

        return CaptchaProcessOutcome(
            hasCaptcha,
            markVendorCaptchaConsumed
        )
    }
}
