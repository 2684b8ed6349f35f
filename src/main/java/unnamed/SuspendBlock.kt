package unnamed

import android.content.Context
import app.welrizo.clipboard.ClipContent
import app.welrizo.clipboard.ClipSource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Kind 21: the test SMS of the URL scheme's test route, copied as an SMS clip would be
 * (SmsClipHandler.insertTestSms); the copy toast follows the toast setting.
 */
class SuspendBlock(
    private val context: Context,
    private val message: String,
    private val source: ClipSource,
    private val content: ClipContent,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val showToast = QuickInputSettings.observeToastNotificationEnabled(context.appDataStore).first()
        SmsClipHandler.insertTestSms(context, message, source, content, showToast)
    }
}
