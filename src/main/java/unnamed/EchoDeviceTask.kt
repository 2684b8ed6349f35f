package unnamed

import android.view.View
import app.welrizo.clipboard.ClipDevice
import app.welrizo.sdk.NearbySyncManager
import app.welrizo.v1.ui.settings.DevicesActivity
import com.google.android.material.snackbar.Snackbar
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sends an echo to a paired device and shows what came back (or the failure) on the list.
 */
class EchoDeviceTask(
    private val activity: DevicesActivity,
    private val view: View,
    private val manager: NearbySyncManager,
    private val device: ClipDevice,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val text = try {
            val reply = withContext(Dispatchers.IO) { manager.echo_ZIaKswc(device.id) }
            "${device.name}: $reply"
        } catch (e: Exception) {
            LogUtil.log("Echo failed: $e", "DevicesActivity")
            "${device.name}: ${e.message}"
        }
        if (activity.isFinishing || activity.isDestroyed) return
        Snackbar.make(view, text, Snackbar.LENGTH_SHORT).show()
    }
}
