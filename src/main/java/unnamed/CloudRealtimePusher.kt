/*
 * pushBundle checks the realtime setting and cloud login, then calls pushRealtimeToDevice and maps
 * each outcome to one reportStatus call. A thrown exception is reported as Failed and ends the
 * call early. Only a Sent outcome shows a toast, switched onto the main dispatcher.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import app.welrizo.v1.R
import app.welrizo.sdk.ActivityStatus
import app.welrizo.sdk.ClipBundle
import app.welrizo.sdk.CloudRealtimeNotEligibleReason
import app.welrizo.sdk.CloudRealtimePushOutcome
import app.welrizo.sdk.SyncChannel
import app.welrizo.sdk.SyncScope
import app.welrizo.sdk.SyncTrigger
import app.welrizo.v1.core.CloudAuthManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Pushes a clip bundle to a device over cloud realtime sync and records the outcome as sync activity.
 * The push only runs when cloud realtime is enabled, a cloud manager exists and a cloud service type is set.
 */
internal object CloudRealtimePusher {

    fun reportStatus(
        ownerId: String?,
        deviceId: String,
        itemId: String,
        status: ActivityStatus
    ) {
        // runCatching drops any error from recording, so a failed activity write never breaks the
        // push path.
        runCatching {
            ActivityEmitter.recordSyncSent(
                SyncChannel.CLOUD,
                SyncScope.TARGETED,
                ActivityEmitter.deviceRef(ownerId, deviceId),
                ActivityEmitter.itemRef(itemId),
                status,
                null
            )
        }
    }

    suspend fun pushBundle(
        context: Context,
        bundle: ClipBundle,
        deviceId: String,
        ownerId: String?,
        itemId: String
    ) {
        // first() takes the current stored value, and the == true check treats a missing value as
        // disabled.
        val enabled = QuickInputSettings.observeCloudRealtimeSyncEnabled(
            ContextProvider.dataStore(context)
        ).first() == true
        // 防守校验：未开云实时 / 未登录云服务 → 不上报
        val cloudAuthManager = CloudAuthManager
        val cloudManager = CloudSyncController.instance.cloudManager
        if (!enabled || cloudManager == null || cloudAuthManager.currentServiceType() == null) {
            return
        }
        // On an exception the failure message, or a fixed fallback text when it has none, is
        // recorded, and the outcome mapping is skipped.
        val out = try {
            cloudManager.pushRealtimeToDevice(
                bundle,
                deviceId,
                SyncTrigger.USER_INITIATED
            )
        } catch (t: Exception) {
            t.printStackTrace()
            reportStatus(
                ownerId, deviceId, itemId,
                ActivityStatus.Failed(null, t.message ?: "cloud realtime push failed")
            )
            return
        }
        when (out) {
            is CloudRealtimePushOutcome.Sent -> {
                reportStatus(ownerId, deviceId, itemId, ActivityStatus.Success)
                // Toast must run on the main thread, so only this call leaves the caller's
                // dispatcher.
                withContext(Dispatchers.Main) {
                    notifyPushSent(context)
                }
            }
            is CloudRealtimePushOutcome.NotEligible -> reportStatus(
                ownerId, deviceId, itemId,
                ActivityStatus.Failed(
                    "cloud_realtime_not_eligible",
                    when (val reason = out.reason) {
                        // Each reason becomes a short detail string; a TooLarge with packedBytes
                        // 5000 and maxBytes 4000 gives too_large:actual=5000 max=4000.
                        CloudRealtimeNotEligibleReason.Disabled -> "disabled"
                        CloudRealtimeNotEligibleReason.BackendUnsupported -> "backend_unsupported"
                        is CloudRealtimeNotEligibleReason.TooLarge ->
                            "too_large:actual=" + reason.packedBytes + " max=" + reason.maxBytes
                    }
                )
            )
            is CloudRealtimePushOutcome.DeferredBySize -> reportStatus(
                ownerId, deviceId, itemId,
                ActivityStatus.Failed(
                    "cloud_realtime_unexpected_deferred_by_size",
                    "actual=" + out.actualBytes + " limit=" + out.limitBytes
                )
            )
        }
    }
}

/** Tells the user the clip went out through instant cloud sync. */
private fun notifyPushSent(context: Context) {
    Toast.makeText(context, R.string.instant_cloud_sync_large_file_sent, Toast.LENGTH_SHORT).show()
}
