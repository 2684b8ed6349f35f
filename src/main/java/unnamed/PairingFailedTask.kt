package unnamed

import app.welrizo.sdk.PairingStatusCode
import app.welrizo.v1.ui.settings.DevicesActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * A failed pairing reported to the devices screen: logged, and on the main thread an expired PIN
 * offers a new one (SuspendTaskCoroutine kind 8).
 */
class PairingFailedTask(
    private val code: PairingStatusCode,
    private val activity: DevicesActivity,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        LogUtil.log("Pairing failed: $code", "DevicesActivity")
        CoroutineLauncher.runOn(
            Dispatchers.Main,
            SuspendTaskCoroutine(code, activity, null, 8.toByte()) as suspend CoroutineScope.() -> Any?,
        )
    }
}
