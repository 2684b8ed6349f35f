package unnamed

import android.app.Activity
import android.content.Intent
import app.welrizo.sdk.ActivityStatus
import app.welrizo.sdk.ClipManager
import app.welrizo.sdk.NearbySyncManager
import app.welrizo.sdk.NearbySyncOptions
import app.welrizo.sdk.NearbySyncOutcome
import app.welrizo.sdk.SyncChannel
import app.welrizo.sdk.SyncScope
import app.welrizo.sdk.SyncTrigger
import app.welrizo.sdk.activityDeviceRef
import app.welrizo.v1.bean.UnifiedHistoryItem
import app.welrizo.v1.ui.settings.LocalNetworkPermissionActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Pushes one history item to the target device and records a NEARBY TARGETED activity. The sink
 * gets a ready report first and a completed report last. A recoverable permission result, or a
 * non-doc item without clipSummary, returns before the completed report.
 */
internal suspend fun pushItemNearbyCoroutine(
    permissionChecker: LocalNetworkPermissionManager,
    activity: Activity,
    syncManager: NearbySyncManager,
    context: UnifiedHistoryItem,
    clipManager: ClipManager,
    targetDeviceId: String,
    activityId: String,
    statusSink: PushItemCallback?,
) {
    // A recoverable permission state sends the user to device settings on Main. Nothing is pushed
    // or reported.
    if (permissionChecker.checkPermission(activity) is MissingRecovery) {
        withContext(Dispatchers.Main) {
            openDevicesSettings(activity)
        }
        return
    }
    withContext(Dispatchers.Main) {
        reportReady(statusSink)
    }
    try {
        val options = NearbySyncOptions(trigger = SyncTrigger.USER_INITIATED)
        // The device registry is loaded before either push call uses the target id.
        NearbyDeviceRegistryGate.ensureLoaded(syncManager)
        val outcome: NearbySyncOutcome
        when (context) {
            is UnifiedHistoryItem.Doc -> {
                val bundle = clipManager.loadDocBundleById(context.id)
                outcome = syncManager.pushOrSendDoc(bundle, targetDeviceId, options)
                val ref =
                    activityDeviceRef(activityId, targetDeviceId)
                val itemCtx = ActivityEmitter.itemRef(context.id)
                val status = ActivityEmitter.nearbyStatus(outcome)
                ActivityEmitter.recordSyncSent(
                    SyncChannel.NEARBY,
                    SyncScope.TARGETED,
                    ref,
                    itemCtx,
                    status,
                    null,
                )
            }
            else -> {
                val summary = context.clipSummary ?: return
                val bundle = clipManager.loadBundleBySummary(summary)
                outcome = syncManager.pushOrSend(bundle, targetDeviceId, options)
                val ref =
                    activityDeviceRef(activityId, targetDeviceId)
                val itemCtx = ActivityEmitter.itemRef(summary.id)
                val status = ActivityEmitter.nearbyStatus(outcome)
                ActivityEmitter.recordSyncSent(
                    SyncChannel.NEARBY,
                    SyncScope.TARGETED,
                    ref,
                    itemCtx,
                    status,
                    null,
                )
                // The cloud push runs only for non-doc items and only after a successful nearby
                // outcome.
                if (NearbyOutcomeUtils.isSuccessful(outcome)) {
                    CloudRealtimePusher.pushBundle(
                        activity,
                        bundle,
                        targetDeviceId,
                        activityId,
                        summary.id,
                    )
                }
            }
        }
    } catch (ex: Exception) {
        // Any failure while loading, pushing or recording lands here. It is recorded as Failed,
        // with "push failed" when the exception has no message. The inner catch stops a recording
        // error from escaping.
        ex.printStackTrace()
            try {
                ActivityEmitter.recordSyncSent(
                    SyncChannel.NEARBY,
                    SyncScope.TARGETED,
                    activityDeviceRef(activityId, targetDeviceId),
                    ActivityEmitter.itemRef(context.id),
                    ActivityStatus.Failed(null, ex.message ?: "push failed"),
                    null,
                )
            } catch (_: Throwable) {
                // Never mask the original failure.
            }
    }

    // Completion is reported after both success and a caught failure.
    withContext(Dispatchers.Main) {
        reportReady(statusSink, completed = true)
    }
}

/** Hears how a nearby push of one item goes: ready before the push, completed after it. */
fun interface PushItemCallback {
    fun onStatus(completed: Boolean)
}

internal fun reportReady(sink: PushItemCallback?, completed: Boolean = false) {
    sink?.onStatus(completed)
}

/** The local network permission is missing: its screen asks for it or leads to the settings. */
internal fun openDevicesSettings(activity: Activity) {
    activity.startActivity(Intent(activity, LocalNetworkPermissionActivity::class.java))
}
