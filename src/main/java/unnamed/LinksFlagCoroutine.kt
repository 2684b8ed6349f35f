/*
 * Answers a byte-keyed suspend request for an Activity: key 0 resolves sensitivity through
 * OutboundSyncDispatcher and yields Unit, and any other key returns the stored links setting.
 * LinksFlagCoroutine wraps that call so it can be run as a suspend lambda.
 */
package unnamed

import android.app.Activity
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun Activity.runLinksFlag(signalKey: Byte): Any? {
    return when (signalKey) {
        0.toByte() -> {
            OutboundSyncDispatcher.resolveSensitivity(this, 100uL, null)
            Unit
        }
        else -> {
            // Reads the current links setting, which is on unless turned off.
            val appContext = applicationContext
            // first() takes one value and stops collecting, so the call returns the current
            // setting rather than keeping on watching it.
            appContext.appDataStore.preferenceFlow(booleanPreferencesKey("linksEnabled"), true)
                .distinctUntilChanged()
                .first()
        }
    }
}

/** The form UrlSchemeRouter runs (blocking, key 1: whether links are on). */
class LinksFlagCoroutine(
    private val activity: Activity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val signalKey: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = activity.runLinksFlag(signalKey)
}
