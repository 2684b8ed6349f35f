package unnamed

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import app.welrizo.sdk.ClipQueryPage
import app.welrizo.sdk.ClipQueryTotal
import app.welrizo.sdk.HistoryItem
import app.welrizo.sdk.IpService
import app.welrizo.sdk.PairingResult
import app.welrizo.v1.R
import app.welrizo.v1.ui.settings.DevicesActivity

import com.google.android.material.button.MaterialButton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import java.util.concurrent.CancellationException

import logging.AppLog

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * With manual set, the code typed into the field goes through requestPairingExt and ip is ignored;
 * otherwise the discovered service is required.
 */
suspend fun pairDevice(
    manual: Boolean,
    _etCode: EditText,
    fullCode: String,
    ip: IpService?,
    dialog: DialogInterface,
    context: DevicesActivity,
) {
    val pairKit = AppGlobals.getPairingManager()
    val nearKit = AppGlobals.getNearbySyncManager()
    if (manual) {
        val code = _etCode.text.toString()
        try {
            val result = pairKit.requestPairingExt(code, fullCode)
            // A failed device reload is only logged, so the pairing result is still shown.
            try { nearKit.reloadDevices() } catch (t: Exception) { AppLog.error("reloadDevices after pairing request failed: $t", "DevicesActivity", null) }
            withContext(Dispatchers.Main) { context.showPairingResult(dialog, result) }
        } catch (e: CancellationException) { throw e } catch (e: Exception) { showPairingFailure(context, dialog, e) }
        return
    }
    // If the path is not manual and there is no service, the function returns without showing
    // anything.
    val service = ip ?: return
    try {
        val result = pairKit.requestPairing(service, fullCode)
        try { nearKit.reloadDevices() } catch (t: Exception) { AppLog.error("reloadDevices after pairing request failed: $t", "DevicesActivity", null) }
        // manual is always false on this path.
        withContext(Dispatchers.Main) { context.showPairingResult(dialog, result, service, manual) }
    } catch (e: CancellationException) { throw e } catch (e: Exception) { showPairingFailure(context, dialog, e) }
}

/** Closes the PIN dialog and shows the pairing result; the manual path has no discovered service. */
internal fun DevicesActivity.showPairingResult(dialog: DialogInterface, result: PairingResult, service: IpService? = null, manual: Boolean = true) {
    dialog.dismiss()
    handlePairingResult(result, service, manual)
}

/** Prints a failed pairing request, closes the PIN dialog and tells the user. */
private suspend fun showPairingFailure(context: DevicesActivity, dialog: DialogInterface, e: Exception) {
    e.printStackTrace()
    withContext(Dispatchers.Main) {
        dialog.dismiss()
        Toast.makeText(context, R.string.pairing_failed, Toast.LENGTH_SHORT).show()
    }
}

/**
 * The pairing request sent from DevicesActivity's PIN dialog (RenameDeviceListener): pairDevice
 * above, with the dialog's fields and the discovered service.
 */
class DevicePairingCoroutine(
    private val byIp: Boolean,
    private val ipInput: EditText,
    private val pin: String,
    private val service: IpService?,
    private val dialog: DialogInterface,
    private val activity: DevicesActivity,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = pairDevice(byIp, ipInput, pin, service, dialog, activity)
}
