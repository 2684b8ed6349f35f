package unnamed

import app.welrizo.sdk.AppCommand
import app.welrizo.sdk.HistoryItem
import app.welrizo.v1.App

/**
 * Loads the history entry of the clip named by a copy-to-clipboard command.
 */
internal class CopyCommandHistoryCoroutine(
    private val command: AppCommand,
) {

    suspend fun load(): HistoryItem.Clip? {
        val ctx = App.instance
        val clipManager = AppGlobals.getClipManager()
        // Any command other than CopyToClipboard throws ClassCastException here; null when no
        // entry matches.
        val item = clipManager.queryHistoriesByIds(listOf((command as AppCommand.CopyToClipboard).clipId)).firstOrNull()
        return item as? HistoryItem.Clip
    }
}
