package unnamed

import android.content.DialogInterface
import android.widget.EditText
import app.welrizo.sdk.IpService
import logging.AppLog
import app.welrizo.v1.ui.settings.DevicesActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The pairing request sent from DevicesActivity's PIN dialog. With byIp set, the address typed into
 * ipInput goes through requestPairingExt; otherwise the discovered service is paired. The device
 * list is reloaded (a failure is only logged) before the result is shown on the main thread.
 */
class DevicePairingCoroutine(
    private val byIp: Boolean,
    private val ipInput: EditText,
    private val pin: String,
    private val service: IpService?,
    private val dialog: DialogInterface,
    private val activity: DevicesActivity,
) : suspend (CoroutineScope) -> Unit {
    // The form the Java caller uses; the continuation slot is unused.
    constructor(
        byIp: Boolean, ipInput: EditText, pin: String, service: IpService?, dialog: DialogInterface,
        activity: DevicesActivity, completion: Continuation<*>?,
    ) : this(byIp, ipInput, pin, service, dialog, activity)

    override suspend fun invoke(scope: CoroutineScope) {
        val pairingManager = AppGlobals.getPairingManager()
        if (byIp) {
            val result = pairingManager.requestPairingExt(ipInput.text.toString(), pin)
            reloadDevices()
            withContext(Dispatchers.Main, ClipPreviewData(dialog, activity, result, null, 5.toByte()) as suspend CoroutineScope.() -> Any?)
            return
        }
        // Without a discovered service there is nothing to pair with.
        val target = service ?: return
        val result = pairingManager.requestPairing(target, pin)
        reloadDevices()
        withContext(Dispatchers.Main) {
            dialog.dismiss()
            activity.handlePairingResult(result, target, false)
        }
    }

    private suspend fun reloadDevices() {
        try {
            AppGlobals.getNearbySyncManager().reloadDevices()
        } catch (t: Exception) {
            AppLog.error("reloadDevices after pairing request failed: $t", "DevicesActivity", null)
        }
    }
}
