/*
 * Reads each general quick-input setting once, taking the first value of its flow or the direct
 * search-index read, and joins them into one key=value line that the class returns from execute.
 */
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.first

/**
 * The reads run one after another in the order of the line, each suspending until the store
 * answers; if any read fails, the whole call fails and no partial line is built.
 */
private suspend fun aliasSettingBlock(source: DataStore<Preferences>): String {
        val haptic = (QuickInputSettings.observeHapticFeedback(source).first())
        val taskList = (QuickInputSettings.observeVisibilityOfTaskList(source).first())
        val foregroundService = (QuickInputSettings.observeForegroundService(source).first())
        val ipv6 = (QuickInputSettings.observeEnableIpv6(source).first())
        val plainText = (QuickInputSettings.observeCopyAsPlainText(source).first())
        val ignoreConcealed = (QuickInputSettings.observeIgnoreConcealedContent(source).first())
        val searchIndexVersion = (QuickInputSettings.getSearchIndexVersion(source))
        return "haptic=$haptic, taskList=$taskList, foregroundService=$foregroundService, ipv6=$ipv6, plainText=$plainText, ignoreConcealed=$ignoreConcealed, searchIndexVersion=$searchIndexVersion"
    }

/** The general settings as one line, read once (see [aliasSettingBlock]). */
class AliasSettingBlock(private val settings: DataStore<Preferences>) {
    suspend fun execute(): String = aliasSettingBlock(settings)
}
