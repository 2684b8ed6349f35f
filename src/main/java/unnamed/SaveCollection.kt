/*
 * Saves a collection from the collections settings screen. It writes the folder through the clip
 * manager, signals dragFlow, and reloads the screen's list on the main thread. The outcome is
 * logged and shown through a result indicator, and then an ad is offered. CollectionSaveTask is
 * the suspend function value that runs the save with its captured arguments.
 */
package unnamed

import app.welrizo.sdk.Collection
import app.welrizo.sdk.CollectionMarker
import app.welrizo.sdk.CollectionMarkerKind
import app.welrizo.v1.App
import app.welrizo.v1.ui.settings.CollectionsSettingActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Failures other than cancellation are caught, logged and shown rather than thrown to the caller.
 */
suspend fun CollectionsSettingActivity.saveCollection(
    isNew: Boolean,
    folderId: String?,
    folderName: String,
    marker: CollectionMarker,
) {
    val result = runCatching {
        if (isNew) {
            folderId?.let { id ->
                AppGlobals.clipManager.updateFolderWithMarker(id, folderName, marker)

                // Only a COLOR marker passes its value to the open rules; other marker kinds give
                // null.
                val color = if (marker.kind == CollectionMarkerKind.COLOR) {
                    marker.value
                } else {
                    null
                }
                CollectionOpenRuleManager.DEFAULT.updateRulesForCollection(Collection(id, folderName, color))
            }
        } else {
            AppGlobals.clipManager.createFolderWithMarker(folderName, marker)
        }
        FlowDefaults.dragFlow.emit(true)
        // The list is LiveData, set on the main thread.
        withContext(Dispatchers.Main) { viewModel.loadItems(this@saveCollection) }
    }
    // Cancellation caught by runCatching is rethrown so the coroutine still stops.
    result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
    result.fold(
        onSuccess = { LogUtil.logDebug("Collection added/edited successfully", "CollectionsSettingActivity") },
        onFailure = {
            Logger2.logError(
                "Failed to add/edit collection: ",
                it,
                "CollectionsSettingActivity",
                null
            )
        }
    )

    // Runs for success and failure alike.
    ClipSettingsHelperKt.showResultIndicator(binding.root, result)
    // Launched in the app scope, so showing the ad does not depend on this activity's coroutine.
    App.appScope.launch { showAdBetween() }
}

/** Runs [saveCollection] for the collection dialog's OK button (CollectionSaveClickListener). */
class CollectionSaveTask(
    private val activity: CollectionsSettingActivity,
    private val isEditing: Boolean,
    private val collectionId: String?,
    private val name: String,
    private val marker: CollectionMarker,
    unused: Any?
) : suspend (CoroutineScope) -> Unit {

    /**
     * The given scope is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.saveCollection(isEditing, collectionId, name, marker)
    }
}
