/*
 * Two suspend steps for the clips screen. The first loads folders through the fragment's view
 * model only when the fragment is attached and has a view. The second reloads after a broadcast
 * and then sets the stored reload flag to false.
 */
package unnamed

import app.welrizo.v1.ui.clips.ClipsFragment

internal object ClipsUpdateCoroutine {

    suspend fun updateCollection(
        fragment: ClipsFragment,
        enabled: Boolean
    ) {
        LogUtil.logDebug("updateCollection: $enabled", "ClipsFragment")
        // A detached fragment or one without a view is logged and left alone before its view model
        // is touched.
        if (!fragment.isAdded || fragment.getView() == null) {
            LogUtil.logInfo("isAdded = ${fragment.isAdded}, view = ${fragment.getView()}", "ClipsFragment")
            return
        }
        if (!enabled) {
            return
        }
        val viewModel = fragment.getViewModel() as ClipsViewModel
        viewModel.loadFolders()
    }

    suspend fun reloadOnBroadcast(
        fragment: ClipsFragment,
        enabled: Boolean
    ) {
        if (enabled) {
            val fu = ClipsFragment.Companion
            fragment.reloadAfterBroadcast(true)
            QuickInputSettings.setReloadData(
                ContextProvider.dataStore(fragment.requireContext()),
                false
            )
        }
    }
}
