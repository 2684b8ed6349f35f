package unnamed

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.welrizo.v1.R
import app.welrizo.v1.ui.settings.DevicesActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The devices screen's pairing steps, chosen by kind: 0 enters pairing
 * mode and shows its PIN, 1 searches the local network and lists the devices found, 2 asks for an
 * address and PIN, and 3 (the screen's lazy pairing observer) gives the screen itself.
 */
class PairingAction(private val activity: DevicesActivity, private val kind: Byte) : Action {

    override fun invoke(): Any? {
        if (kind.toInt() !in 0..2) return activity
        // Called off the main thread (SuspendTask kind 17); the step runs in the screen's scope,
        // on the main thread, once nearby sync and its device quota are allowed.
        activity.lifecycleScope.launch {
            if (!allowed()) return@launch
            when (kind.toInt()) {
                0 -> enterPairingMode()
                1 -> showNearbyDevices()
                else -> activity.showPairingDialog(null, true)
            }
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun allowed(): Boolean {
        val result = EntitlementChecker.checkQuota(
            activity,
            { DeviceStatusStore.devices.value.size },
            { it.nearbySync },
            { EntitlementChecker.resolveLimit(it.nearbySync) },
            "nearby sync"
        )
        if (result is EntitlementAllowed) return true
        // A refusal shows the upgrade prompt (or the error) instead of the step.
        CoroutineLauncher.runOn(
            Dispatchers.Main,
            SuspendTaskCoroutine(result, activity, null, 7.toByte()) as suspend CoroutineScope.() -> Any?,
        )
        return false
    }

    private suspend fun enterPairingMode() {
        val info = try {
            AdvertiserCoordinator.startPairing(activity)
        } catch (e: Exception) {
            LogUtil.log("Enter pairing mode failed: $e", "DevicesActivity")
            return
        }
        if (activity.isFinishing || activity.isDestroyed) return
        activity.mPairingDialog?.dismiss()
        val builder = AlertDialogBuilder(activity)
        builder.setTitle(R.string.pairing_mode)
        val params = builder.params as AlertDialogParams
        params.message = activity.getString(R.string.pin) + ": " + info.pin
        params.cancelable = false
        // Leaving the dialog ends pairing mode, so the device stops advertising the PIN.
        builder.setNegativeButton(R.string.cancel) { dialog, _ ->
            dialog.dismiss()
            activity.mPairingDialog = null
            activity.lifecycleScope.launch { AdvertiserCoordinator.stopPairing { activity.refreshDevices() } }
        }
        activity.mPairingDialog = builder.show()
    }

    private fun showNearbyDevices() {
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_select_pairing_device, null)
        val recyclerView = view.findViewById<RecyclerView>(R.id.rv_nearby_devices)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = activity.mPairingDeviceAdapter
        val desc = view.findViewById<TextView>(R.id.tv_desc)
        val adapter = activity.mPairingDeviceAdapter
        desc.setText(if (adapter == null || adapter.getItems().isEmpty()) R.string.searching else R.string.click_on_the_device_to_pair)
        activity.mEmptyView = desc
        val browser = AppGlobals.getPairingServiceBrowser()
        val dialog: Dialog = AlertDialog.Builder(activity).setView(view).create()
        view.findViewById<View>(R.id.tv_cancel).setOnClickListener { dialog.dismiss() }
        // Discovery runs only while the dialog is open.
        dialog.setOnDismissListener {
            browser.stop()
            activity.mEmptyView = null
        }
        browser.start()
        (activity.viewModel as DeviceConnectivityViewModel).loadIpServices()
        dialog.show()
        activity.mNearbyDialog = dialog
    }
}
