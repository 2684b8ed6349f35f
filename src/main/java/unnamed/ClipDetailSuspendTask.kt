/*
 * Holds three suspend operations: opening a clip's detail flow, waiting for an asset event that
 * matches a request id, and saving quick input settings. openClipDetail asks the view model to set
 * preview capture and reports the result on the root view. Only on success does it store the clip
 * preference and hand a ClipTask to Launcher. awaitMatchingEvent pulls events from the hub one at
 * a time until one matches. updateQuickInputSettings writes one preference per widget and then
 * republishes the page entries.
 */
package unnamed

import app.welrizo.v1.ui.clips.ClipDetailActivity

class ClipDetailSuspendTask {
    suspend fun openClipDetail(
        activity: ClipDetailActivity,
        clipItem: ClipItem2,
        captureDisplayPreview: Boolean
    ) {
        val editUrl = activity.viewModel as ClipDetailViewModel
        val result = editUrl.setPreviewCapture(clipItem.clip.id, captureDisplayPreview)
        // The result is reported whatever its outcome, before the failure check below can return
        // early.
        ClipResults.openClipDetail(activity.binding.root, result)
        if (result.isFailure) {
            return
        }

        // Reached only when setPreviewCapture succeeded, so a failed capture leaves the preference
        // and the ClipTask untouched.
        activity.dataStore.setClipPreference(true)
        val edit = activity.viewModel as ClipDetailViewModel
        val id = clipItem.clip.id
        // The ClipTask is handed to Launcher together with the view model's coroutine scope and
        // WorkDispatcher.instance, not this caller's scope.
        Launcher.launch(edit.coroutineScope, WorkDispatcher.instance, null, ClipTask(id, edit, null, 17), 2)
    }

    suspend fun awaitMatchingEvent(
        eventSource: AssetEventSource,
        targetId: Int
    ): AssetEvent {
        // Each pass re-reads the hub and takes one event, and the loop ends only by returning a
        // matching event.
        while (true) {
            val hub = eventSource.hub
            val event = hub.events.receive()
            when (event) {
                is AssetEventNone -> continue
                is AssetEventOpened -> {
                    if (event.requestId == targetId) {
                        return event
                    }
                    // events for other requests are dropped, releasing their descriptor
                    runCatching { event.source?.openFileDescriptor()?.close() }
                }
                is AssetEventStatus -> {
                    // A status with requestId 0 matches any target; with targetId 5, statuses for
                    // 5 or 0 return and one for 3 is dropped with no cleanup.
                    if (event.requestId == targetId || event.requestId == 0) {
                        return event
                    }
                }
            }
        }
    }

    suspend fun updateQuickInputSettings(
        mt: QuickInputSettingsPage,
        enabled: Boolean
    ) {
        // Each widget has its own preference key, and only NOTIFICATION also changes the live
        // controller.
        when (mt.widget) {
            QuickInputSettingsPage.AliasWidget.TEXT_INPUT -> {
                mt.context().dataStore.writePreference(PreferenceKey("enableQuickInputAlias"), enabled)
            }
            QuickInputSettingsPage.AliasWidget.QUICK_CLIPPING_ENTRY -> {
                mt.context().dataStore.writePreference(PreferenceKey("enableQuickInputWindow"), enabled)
            }
            QuickInputSettingsPage.AliasWidget.QUICK_BAR -> {
                mt.context().dataStore.writePreference(PreferenceKey("enableQuickInputQuickBar"), enabled)
            }
            QuickInputSettingsPage.AliasWidget.NOTIFICATION -> {
                val mode = if (enabled) {
                    QuickInputMode.SHOW_WINDOW
                } else {
                    QuickInputMode.NONE
                }

                // The mode is saved before the controller singleton applies it: enabled gives
                // SHOW_WINDOW and disabled gives NONE.
                mt.context().dataStore.saveQuickInputMode(mode)
                QuickInputController.getInstance().applyMode(mode)
            }
        }

        // Runs after every branch, so the published entries are reloaded after each write.
        mt.entries.publish(mt.loadEntries())
    }
}
