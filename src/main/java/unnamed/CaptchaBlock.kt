package unnamed

import app.welrizo.sdk.ClipHistoryItem
import app.welrizo.sdk.TextSegment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Shows the code of [captcha] (found in [item]) in the verification-code window. */
suspend fun CaptchaBlock(item: ClipHistoryItem, captcha: TextSegment) = withContext(Dispatchers.Main) {
    val manager = QuickInputCodeManager.DEFAULT_OPTIONS.value
    manager.onStateChanged(item, captcha.value, manager.state)
}
