/*
 * Builds the logged-in cloud sync settings rows. Storage info and the page token are fetched at
 * the same time from the manager. Each incoming item is then mapped to a copy whose subtitle is
 * filled from those results, and the new list is posted to the view model's state on the main
 * thread. Items other than the usage, last sync time and account rows pass through unchanged. Any
 * exception while fetching or mapping is printed and logged, and no state is posted.
 */
package unnamed

import app.welrizo.sdk.CloudStorageInfo
import app.welrizo.sdk.CloudStoragePageToken
import app.welrizo.sdk.CloudSyncManager
import app.welrizo.v1.bean.SettingType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 添加已登录状态的设置项
 */
class CloudSyncLoggedInCoroutine(
    private val items: List<SettingItem>,
    private val manager: CloudSyncManager,
    private val viewModel: CloudSyncSettingsViewModel,
) {

    /**
     * This is an extension on CoroutineScope so that async starts both fetches in the caller's
     * scope. Both are started before either is awaited, so the two calls overlap.
     */
    suspend fun CoroutineScope.run() {
        try {
            val deferredUsage =
                async { manager.getStorageInfo() }
            val deferredToken =
                async { manager.getPageToken() }

            // Either result may be null, and each row that depends on it then shows "N/A" instead
            // of failing.
            val usageInfo: CloudStorageInfo? = deferredUsage.await()
            val pageToken: CloudStoragePageToken? = deferredToken.await()

            val finalItems = items.map { item ->
                when (item.type) {
                    SettingType.CloudSync.Usage.INSTANCE -> {
                        val usage = usageInfo?.usage
                        // With sizes formatted by toSizeString, a known total gives "used/total",
                        // a null total gives "used/∞", and missing usage gives "N/A".
                        val usageText = if (usage != null) {
                            val usedText = usage.used.toSizeString()
                            if (usage.total != null) {
                                val totalText = (usage.total ?: 0UL).toSizeString()
                                "$usedText/$totalText"
                            } else {
                                "$usedText/∞"
                            }
                        } else {
                            "N/A"
                        }
                        item.copy(subtitle = usageText)
                    }

                    SettingType.CloudSync.LastSyncTime.INSTANCE -> {
                        // Date reads the token timestamp as milliseconds since the epoch, and the
                        // text is formatted with the device's default locale.
                        val lastSyncTime = pageToken?.let { pageToken ->
                            SimpleDateFormat(
                                "yyyy-MM-dd HH:mm:ss",
                                Locale.getDefault()
                            ).format(Date(pageToken.timestamp.toLong()))
                        } ?: "N/A"
                        item.copy(subtitle = lastSyncTime)
                    }

                    SettingType.CloudSync.Account.INSTANCE -> {
                        // The account row shows the storage info's user passed through maskEmail.
                        // The copy is always marked highlighted, even when it shows "N/A".
                        val accountText = usageInfo?.user?.let { CloudChangeKt.maskEmail(it) } ?: "N/A"
                        item.copy(subtitle = accountText).apply { highlighted = true }
                    }

                    else -> {
                        item
                    }
                }
            }

            // The list is copied into a new mutable list and set as the state value on the main
            // dispatcher.
            withContext(Dispatchers.Main) {
                viewModel.state.setValue(finalItems.toMutableList())
            }
        } catch (e: Exception) {
            // On failure nothing is posted, so the view keeps whatever list it had.
            e.printStackTrace()
            LogUtil.logException("addLoggedInSettings error: $e", "CloudSyncViewModel", null)
        }
    }
}
