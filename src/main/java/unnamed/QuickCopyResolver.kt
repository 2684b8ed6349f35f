/*
 * Works out where a quick-copy command can be sent. It first collects the ids of nearby devices
 * that the local network permission and each device's setting allow, then checks whether the cloud
 * route is enabled and knows the target. It wraps both routes in a QuickCopyDispatcher. If neither
 * route is left, it shows a failure message and returns null.
 */
package unnamed

import android.content.Context
import app.welrizo.sdk.AppCommand
import app.welrizo.sdk.QuickCopyChannel
import app.welrizo.sdk.generateUuidV4
import app.welrizo.v1.App
import app.welrizo.v1.R
import app.welrizo.v1.core.CloudAuthManager
import kotlinx.coroutines.flow.first

/**
 * 快速复制目标解析器。
 *
 * 根据当前设备连接状态、云端授权状态、用户设置，
 * 计算实际可用的发送渠道集合，输出 [QuickCopyDispatcher]。
 * 无可用渠道时提示用户并返回 null。
 */
class QuickCopyResolver {

    internal suspend fun resolveTargets(
        context: Context,
        copy: AppCommand.QuickCopy,
        correlationId: String?,
    ): QuickCopyDispatcher? {
        val shell = context.applicationContext
        val scheduler = LocalNetworkPermissionManager(shell)

        // 1. Nearby target resolution
        val nearbyTargets: List<String> = if (copy.channel == QuickCopyChannel.CLOUD) {
            emptyList()
        } else {
            // A MissingRecovery result drops every nearby device, and any other result lets the
            // device list through.
            when (scheduler.checkPermission(null)) {
                is MissingRecovery -> emptyList()
                else -> {
                    // An explicit NEARBY send to one device ignores that device's quick-copy
                    // setting. Otherwise a null or true setting keeps the device and only false
                    // removes it. Each first() suspends until the flow emits.
                    AppGlobals.getNearbySyncManager().getDevices()
                        .filter { d ->
                            (copy.to == "all" || d.id == copy.to) &&
                                    (copy.channel == QuickCopyChannel.NEARBY && copy.to != "all" ||
                                            QuickInputSettings.observeQuickCopy(ContextProvider.dataStore(context), d.id).first() != false)
                        }
                        .map { d -> d.id }
                }
            }
        }

        // 2. Cloud availability
        val authType = CloudAuthManager.currentServiceType()
        // A CLOUD channel counts as available without any signed-in service. For other channels
        // the auto-sync setting must be exactly true, so a null value counts as off.
        val cloudAvail = when {
            copy.channel == QuickCopyChannel.CLOUD -> true
            authType == null -> false
            else -> QuickInputSettings
                .observeAutoSync(ContextProvider.dataStore(context), authType)
                .first() == true
        }

        // 3. Cloud target resolution
        val cloudTargetOk = when {
            // The cloud target passes when it is "all", a known clip device, or a device already
            // chosen as a nearby target.
            copy.to == "all" -> true
            AppGlobals.deviceManager.queryAllClipDevices(null).any { d -> d.id == copy.to } -> true
            nearbyTargets.contains(copy.to) -> true
            else -> false
        }

        // 4. Final cloud manager
        val cloudMgr = CloudSyncController.cloudManager
            .takeIf { copy.channel != QuickCopyChannel.NEARBY && cloudAvail && cloudTargetOk }

        // 5. Nothing available → notify & null
        if (nearbyTargets.isEmpty() && cloudMgr == null) {
            val msg = context.getString(R.string.integration_send_unavailable)
            Failures.show(msg)
            return null
        }

        // Without a correlation id, a fresh UUID becomes the peerName.
        return QuickCopyDispatcher(
            command = copy,
            targets = nearbyTargets,
            cloudSync = cloudMgr,
            peerName = correlationId ?: generateUuidV4(),
        )
    }
}
