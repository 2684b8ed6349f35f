package unnamed

import kotlinx.coroutines.flow.first

/**
 * Reads each setting's current value once through first() rather than observing it. The result is
 * one line, e.g. "haptic=true, taskList=false, ...".
 */
private suspend fun aliasSettingBlock(source: StateSource): String {
        val haptic = (QuickInputSettings.observeHapticFeedback(source).first())
        val taskList = (QuickInputSettings.observeTaskList(source).first())
        val foregroundService = (QuickInputSettings.observeForegroundService(source).first())
        val ipv6 = (QuickInputSettings.observeEnableIpv6(source).first())
        val plainText = (QuickInputSettings.observeCopyAsPlainText(source).first())
        val ignoreConcealed = (QuickInputSettings.observeIgnoreConcealedContent(source).first())
        val searchIndexVersion = (QuickInputSettings.getSearchIndexVersion(source))
        return "haptic=$haptic, taskList=$taskList, foregroundService=$foregroundService, ipv6=$ipv6, plainText=$plainText, ignoreConcealed=$ignoreConcealed, searchIndexVersion=$searchIndexVersion"
    }
