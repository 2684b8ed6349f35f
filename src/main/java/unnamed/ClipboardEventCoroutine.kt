package unnamed

import app.welrizo.sdk.ClipTextInputEvent
import app.welrizo.v1.shizuku.ClipboardMonitorService
import kotlinx.coroutines.delay

suspend fun sendTextInputEvent(text: String, delayMillis: Long) {
    try {
        val manager = QuickInputProvider.getQuickInputManager()
        val event = ClipTextInputEvent(delayMillis, text, null)
        manager.sendEvent(event)
    } catch (e: Exception) {
        val errorMessage = e.message
        LogHelper.logConcat("Error sending input event: ", errorMessage, "QuickInputInteraction")
    }
}
