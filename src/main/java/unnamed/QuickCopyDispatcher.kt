/*
 * Sends one stored clip by quick copy over nearby sync, the cloud or both, and returns one
 * readable status line per channel tried. The companion's resolveTargets uses the permission
 * check, per-device settings, cloud login and auto-sync to pick the nearby ids and cloud manager,
 * or shows a failure and returns null. send then routes the clip's bundle, and statusOrFailure
 * turns any non-cancellation error into status text.
 */
package unnamed

import android.content.Context
import app.welrizo.sdk.AppCommand
import app.welrizo.sdk.ClipBundle
import app.welrizo.sdk.CloudRealtimePushOutcome
import app.welrizo.sdk.CloudSyncManager
import app.welrizo.sdk.HistoryItem
import app.welrizo.sdk.NearbyOperationOutcome
import app.welrizo.sdk.NearbySyncOptions
import app.welrizo.sdk.NearbySyncOutcome
import app.welrizo.sdk.QuickCopyChannel
import app.welrizo.sdk.SyncChannel
import app.welrizo.sdk.SyncDisposition
import app.welrizo.sdk.SyncScope
import app.welrizo.sdk.SyncTrigger
import app.welrizo.sdk.activityDeviceRef
import app.welrizo.sdk.nearbyOperationActivityStatus
import app.welrizo.v1.App
import app.welrizo.v1.R
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import app.welrizo.v1.core.CloudAuthManager
import java.util.UUID

internal class QuickCopyDispatcher(
    val command: AppCommand.QuickCopy,
    val targets: List<String>,
    val cloudSync: CloudSyncManager?,
    private val peerName: String?,
) {
    suspend fun send(applicationContext: Context): List<String> {
        // A missing history entry, an entry that is not a clip, or a clip without a summary all
        // end in Errors.fail with the unavailable message before anything is sent.
        val item =
            (AppGlobals.getClipManager()
                .queryHistoriesByIds(listOf(command.clipId))
                .firstOrNull() as? HistoryItem.Clip)
                ?.item
                ?.summary
                ?: Errors.fail(applicationContext.getString(R.string.integration_clip_unavailable))
        val bundle = AppGlobals.getClipManager().loadBundleBySummary(item)
        // For "all", the nearby send targets "all" itself rather than the ids in targets, and both
        // sends start at once. Each send is wrapped in statusOrFailure, so an error becomes its
        // own status text instead of cancelling the other send. The nearby line always comes
        // first.
        if (command.to == "all") {
            return coroutineScope {
                val nearby = async(Dispatchers.Unconfined) {
                    statusOrFailure(applicationContext) {
                        nearbyStatus(applicationContext, command.to, sendNearby(applicationContext, bundle, command.to))
                    }
                }
                val cloud = async(Dispatchers.Unconfined) {
                    statusOrFailure(applicationContext) { sendToCloud(applicationContext, bundle) }
                }
                listOf(
                    nearby.await(),
                    cloud.await(),
                )
            }
        }
        // With no nearby target, the cloud is the only route; a null cloudSync makes that single
        // status the failure text.
        if (targets.isEmpty()) {
            return listOf(statusOrFailure(applicationContext) { sendToCloud(applicationContext, bundle) })
        }
        // Only the first nearby id is used, and this call is not wrapped, so an error from
        // sendNearby reaches the caller.
        val outcome = sendNearby(applicationContext, bundle, targets.first())
        // An automatic send that nearby did not attempt is retried through the cloud.
        val shouldFallback = command.channel == QuickCopyChannel.AUTO && cloudSync != null &&
            outcome is NearbyOperationOutcome.NotAttempted
        // Example: an AUTO send with a cloud manager whose nearby outcome is NotAttempted yields
        // the unavailable nearby line followed by the cloud line.
        if (!shouldFallback) {
            return listOf(nearbyStatus(applicationContext, command.to, outcome))
        }
        return listOf(
            nearbyStatus(applicationContext, command.to, outcome),
            statusOrFailure(applicationContext) { sendToCloud(applicationContext, bundle) },
        )
    }

    /**
     * CancellationException is rethrown so cancellation keeps working; any other Exception becomes
     * the failed message, with an empty detail when the localized text is null.
     */
    private suspend fun statusOrFailure(
        context: Context,
        block: suspend () -> String,
    ): String =
        try {
            block()
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            context.getString(R.string.integration_failed, error.localizedMessage ?: "")
        }

    /**
     * A size-deferred result ends in Errors.fail with the unavailable message; an operation result
     * is recorded as activity and returned unchanged.
     */
    internal suspend fun sendNearby(
        context: Context,
        bundle: ClipBundle,
        target: String,
    ): NearbyOperationOutcome =
        when (
            val outcome =
                AppGlobals.getNearbySyncManager().pushOrSend(
                    bundle,
                    target,
                    NearbySyncOptions(SyncTrigger.USER_INITIATED),
                )
        ) {
            is NearbySyncOutcome.Operation -> {
                val operationOutcome = outcome.outcome
                // runCatching keeps a failed activity record from changing the returned outcome;
                // the scope is BROADCAST only when the command targets "all".
                runCatching {
                    ActivityEmitter.recordSyncSent(
                        SyncChannel.NEARBY,
                        if (command.to == "all") SyncScope.BROADCAST else SyncScope.TARGETED,
                        activityDeviceRef(target, target),
                        ActivityEmitter.itemRef(command.clipId),
                        nearbyOperationActivityStatus(operationOutcome),
                        peerName,
                    )
                }
                operationOutcome
            }
            is NearbySyncOutcome.DeferredBySize ->
                Errors.fail(context.getString(R.string.integration_send_unavailable))
        }

    internal fun nearbyStatus(
        context: Context,
        target: String,
        outcome: NearbyOperationOutcome,
    ): String {
        // Accepted and Unconfirmed get their own texts, and every other outcome, NotAttempted
        // included, reads as unavailable; for example, "nearby → all: " is followed by the
        // accepted text.
        val status =
            context.getString(
                when (outcome) {
                    is NearbyOperationOutcome.Accepted -> R.string.integration_send_accepted
                    is NearbyOperationOutcome.Unconfirmed -> R.string.integration_send_unconfirmed
                    else -> R.string.integration_send_unavailable
                },
            )
        return "nearby \u2192 $target: $status"
    }

    internal suspend fun sendToCloud(
        context: Context,
        bundle: ClipBundle,
    ): String {
        val syncManager = cloudSync
            ?: Errors.fail(context.getString(R.string.integration_send_unavailable))
        // "all" is sent as a general push where only Proceeded counts as uploaded. Any other
        // target is sent as a realtime push to that device, where only Sent counts as sent.
        val status =
            if (command.to == "all") {
                when (syncManager.push(bundle, SyncTrigger.USER_INITIATED, true)) {
                    is SyncDisposition.Proceeded -> context.getString(R.string.integration_uploaded)
                    else -> context.getString(R.string.integration_send_unavailable)
                }
            } else {
                when (
                    syncManager.pushRealtimeToDevice(
                        bundle,
                        command.to,
                        SyncTrigger.USER_INITIATED,
                    )
                ) {
                    is CloudRealtimePushOutcome.Sent -> context.getString(R.string.integration_sent)
                    else -> context.getString(R.string.integration_send_unavailable)
                }
            }
        return "cloud \u2192 ${command.to}: $status"
    }

    companion object {
        /**
         * Works out which channels can send the clip now (nearby devices, the cloud or both) from
         * the connection state, the cloud login and the user's settings. With none it tells the
         * user and returns null. A missing correlation id is replaced by a new UUID v4.
         */
        suspend fun resolveTargets(
            context: Context,
            copy: AppCommand.QuickCopy,
            correlationId: String?,
        ): QuickCopyDispatcher? {
            val dataStore = ContextProvider.dataStore(context)
            // An explicit CLOUD send never looks for nearby devices, and a MissingRecovery
            // permission result also leaves the nearby list empty.
            val nearbyTargets: List<String> = if (copy.channel == QuickCopyChannel.CLOUD) {
                emptyList()
            } else {
                when (LocalNetworkPermissionManager(context.applicationContext).checkPermission(null)) {
                    is MissingRecovery -> emptyList()
                    else -> {
                        // A device passes only if it matches the target ("all" or its id). Its own
                        // quick-copy setting is skipped only for an explicit NEARBY send to one
                        // device.
                        AppGlobals.getNearbySyncManager().getDevices()
                            .filter { d ->
                                (copy.to == "all" || d.id == copy.to) &&
                                    (copy.channel == QuickCopyChannel.NEARBY && copy.to != "all" ||
                                        QuickInputSettings.observeQuickCopy(dataStore, d.id).first())
                            }
                            .map { d -> d.id }
                    }
                }
            }
            val authType = CloudAuthManager.currentServiceType()
            // An explicit CLOUD send skips the login and auto-sync checks; otherwise the cloud
            // needs a current service type with auto-sync turned on.
            val cloudAvail = when {
                copy.channel == QuickCopyChannel.CLOUD -> true
                authType == null -> false
                else -> QuickInputSettings.observeAutoSync(dataStore, authType).first()
            }
            // The cloud can reach the target when it is "all", a known clip device, or one of the
            // nearby ids found above.
            val cloudTargetOk = copy.to == "all" ||
                AppGlobals.deviceManager.queryAllClipDevices(null).any { d -> d.id == copy.to } ||
                nearbyTargets.contains(copy.to)
            // The manager is kept only for a non-NEARBY channel when both checks pass. For
            // example, a NEARBY send to a device missing from the nearby list leaves both empty,
            // so the user sees the failure and null is returned.
            val cloudMgr = CloudSyncController.cloudManager
                .takeIf { copy.channel != QuickCopyChannel.NEARBY && cloudAvail && cloudTargetOk }
            if (nearbyTargets.isEmpty() && cloudMgr == null) {
                Failures.show(context.getString(R.string.integration_send_unavailable))
                return null
            }
            return QuickCopyDispatcher(copy, nearbyTargets, cloudMgr, correlationId ?: UUID.randomUUID().toString())
        }
    }
}
