/*
 * Pushes a stored clip to nearby devices and records the result as sync activity. syncToDevices
 * first checks local network access through the cloud component's scheduler. It then keeps only
 * the nearby devices whose quick-copy setting allows it and hands the bundle and those ids to the
 * nearby sync manager. A size deferral is recorded once as a broadcast with no peer. A fan-out is
 * recorded once per peer, and all records share one operation id. Exceptions are logged and
 * returned as a failed Result instead of being thrown.
 */
package unnamed

import android.content.Context
import app.welrizo.clipboard.ClipDevice
import app.welrizo.sdk.ActivityDeferredReason
import app.welrizo.sdk.ActivityPreview
import app.welrizo.sdk.ActivityStatus
import app.welrizo.sdk.ActivitySubject
import app.welrizo.sdk.ItemContext
import app.welrizo.sdk.NearbyBatchOutcome
import app.welrizo.sdk.NearbyOperationOutcome
import app.welrizo.sdk.NearbySyncOptions
import app.welrizo.sdk.SyncChannel
import app.welrizo.sdk.SyncScope
import app.welrizo.sdk.SyncTrigger
import app.welrizo.sdk.UpsertClipResult
import app.welrizo.sdk.activityItemFromClip
import app.welrizo.sdk.generateUuidV4
import app.welrizo.sdk.nearbyOperationActivityStatus
import kotlinx.coroutines.flow.first

/**
 * 将剪贴板数据同步到附近设备的出站处理器。
 * 职责：查询并过滤设备列表、执行 push/send、记录同步活动并输出结果日志。
 */
class NearbyOutboundProcessor {

    /** [syncToDevices] as Java calls it from the continuation copy UpsertClipContinuation2: the value, or a Failure2 with the exception (the form Result2 boxes). */
    @JvmName("syncToDevices")
    suspend fun syncToDevicesForJava(context: Context, result: UpsertClipResult, trigger: SyncTrigger, operationId: String?): Any? = syncToDevices(context, result, trigger, operationId).fold({ it }, { Failure2(it) })

    /**
     * Returns success when the sync is skipped, finds no devices or completes; per-peer outcomes
     * never make it fail, only an exception does.
     */
    suspend fun syncToDevices(
        context: Context,
        result: UpsertClipResult,
        trigger: SyncTrigger,
        operationId: String?,
    ): Result<Unit> {
        try {
            val applicationContext = context.applicationContext
            val input = ApplicationLookup.resolveFromApplication(
                applicationContext,
                CloudComponent::class.java,
            ) as CloudComponent
            val bridge = input.getScheduler()
            when {
                // On MissingRecovery the call logs and falls through to success without contacting
                // any device or recording activity.
                bridge.checkPermission(null) is MissingRecovery -> {
                    LogUtil.logVerbose(
                        "Nearby sync skipped: local network access is missing",
                        "NearbyOutboundProcessor",
                    )
                }
                else -> {
                    val all = AppGlobals.getNearbySyncManager().getDevices()
                    // A device is dropped only when its quick-copy setting is explicitly false, so
                    // an unset (null) value keeps it; first() reads one current value per device,
                    // one after another.
                    val deviceIds = all.filter { device ->
                        QuickInputSettings.observeQuickCopy(
                            context.settingsDataStore,
                            device.id,
                        ).first() != false
                    }.map(ClipDevice::id)
                    LogUtil.logVerbose(
                        "Query devices success, deviceIds: $deviceIds",
                        "NearbyOutboundProcessor",
                    )
                    // With no eligible devices nothing is sent or recorded.
                    if (deviceIds.isEmpty()) {
                        return Result.success(Unit)
                    } else {
                        val bundle = result.bundle
                        val manager = AppGlobals.getNearbySyncManager()
                        LogUtil.logVerbose(
                            "Try to sync to devices: $deviceIds",
                            "NearbyOutboundProcessor",
                        )
                        val options = NearbySyncOptions(
                            trigger = trigger,
                        )
                        // A caller-supplied id is reused so its records join an existing
                        // operation; otherwise a fresh UUID v4 is drawn.
                        val opId = operationId ?: generateUuidV4()
                        // Loading the clip is best effort; on a throw or null the item falls back
                        // to an Unknown clip preview keyed by the summary id.
                        val clip = runCatching {
                            AppGlobals.getClipManager().loadClipBySummary(result.bundle.summary)
                        }.getOrNull()
                        val item = clip?.let { activityItemFromClip(it) } ?: ItemContext(
                            ActivitySubject.Clip(ActivityPreview.Unknown),
                            result.bundle.summary.id,
                            null,
                        )
                        when (val batch = manager.pushOrSendAll(bundle, deviceIds, options)) {
                            is NearbyBatchOutcome.DeferredBySize -> {
                                // Recording errors are swallowed here and in the fan-out branch so
                                // that they cannot turn a finished sync into a failure.
                                runCatching {
                                    ActivityEmitter.recordSyncSent(
                                        SyncChannel.NEARBY,
                                        SyncScope.BROADCAST,
                                        null,
                                        item,
                                        ActivityStatus.Deferred(
                                            ActivityDeferredReason.AutomaticSizeLimit(
                                                batch.actualBytes,
                                                batch.limitBytes,
                                            ),
                                        ),
                                        opId,
                                    )
                                }
                                LogUtil.logVerbose(
                                    "Sync deferred by size: actual=${batch.actualBytes} limit=${batch.limitBytes}",
                                    "NearbyOutboundProcessor",
                                )
                            }
                            is NearbyBatchOutcome.FannedOut -> {
                                batch.outcomes.forEach { entry ->
                                    runCatching {
                                        ActivityEmitter.recordSyncSent(
                                            SyncChannel.NEARBY,
                                            SyncScope.BROADCAST,
                                            entry.peer,
                                            item,
                                            nearbyOperationActivityStatus(entry.outcome),
                                            opId,
                                        )
                                    }
                                }
                                // Outcomes other than Accepted and Unconfirmed appear only in the
                                // total, e.g. 3 outcomes with 1 accepted and 1 unconfirmed leave 1
                                // in another state.
                                val accepted = batch.outcomes.count { it.outcome is NearbyOperationOutcome.Accepted }
                                val unconfirmed = batch.outcomes.count { it.outcome is NearbyOperationOutcome.Unconfirmed }
                                LogUtil.logVerbose(
                                    "Sync done, accepted=$accepted unconfirmed=$unconfirmed total=${batch.outcomes.size}",
                                    "NearbyOutboundProcessor",
                                )
                            }
                        }
                    }
                }
            }
        } catch (t: Exception) {
            // Errors from the permission check, device query, settings reads or push all end up
            // here.
            LogUtil.logException(
                "syncToDevices error: $t",
                "NearbyOutboundProcessor",
                null,
            )
            return Result.failure(t)
        }
        return Result.success(Unit)
    }
}
