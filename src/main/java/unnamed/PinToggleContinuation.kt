/*
 * Each function runs one ClipsViewModel action on a history item by its id and shows the result
 * indicator on the fragment's root view. Pin and unpin, on success, clear the selection and reload
 * the page for the query using the loader's current generation, and they log any error. Folder
 * removal and alias removal patch the single item on success and show a toast on failure. Each
 * when has only an else branch, so it just binds the result for handling.
 */
package unnamed

import app.welrizo.v1.R
import app.welrizo.v1.bean.UnifiedHistoryItem
import app.welrizo.v1.ui.clips.ClipsFragment

suspend fun pinItem(
    fragment: ClipsFragment,
    item: UnifiedHistoryItem,
    query: String?
) {
    val viewModel = fragment.getViewModel() as ClipsViewModel
    // When query is null, a successful pin shows the indicator but leaves the selection and the
    // page as they are.
    when (val result: Result<Unit> = viewModel.pinClip(item.id)) {
        else -> {
            val binding = fragment.binding
            val rootView = binding.getRoot()
            ClipSettingsHelperKt.showResultIndicator(rootView, result)
            if (result.isSuccess) {
                val currentQuery = query
                if (currentQuery != null) {
                    fragment.clearSelection(currentQuery)
                    // The query is passed both to clearSelection and to loadPage, separately from
                    // the fragment's own searchQuery.
                    fragment.loadPage(fragment.pageLoader.generation, currentQuery, fragment.searchQuery, false, false)
                }
            }
            // exceptionOrNull is null on success, so only failures are logged.
            val error = result.exceptionOrNull()
            if (error != null) {
                Logger2.logError(
                    "Pin item failed: ",
                    error.message, "ClipsFragment", null
                )
            }
            return
        }
    }
}

/**
 * Same flow as pinItem, with unpinClip and a different log message.
 */
suspend fun unpinItem(fragment: ClipsFragment, item: UnifiedHistoryItem, query: String?) {
    val viewModel = fragment.getViewModel() as ClipsViewModel
    when (val result: Result<Unit> = viewModel.unpinClip(item.id)) {
        else -> {
            val binding = fragment.binding
            val rootView = binding.getRoot()
            ClipSettingsHelperKt.showResultIndicator(rootView, result)
            if (result.isSuccess) {
                val currentQuery = query
                if (currentQuery != null) {
                    fragment.clearSelection(currentQuery)
                    fragment.loadPage(fragment.pageLoader.generation, currentQuery, fragment.searchQuery, false, false)
                }
            }
            val error = result.exceptionOrNull()
            if (error != null) {
                Logger2.logError(
                    "Unpin item failed: ",
                    error.message, "ClipsFragment", null
                )
            }
            return
        }
    }
}

suspend fun removeFromFolder(
    fragment: ClipsFragment,
    item: UnifiedHistoryItem,
    query: String?
) {
    val viewModel = fragment.getViewModel() as ClipsViewModel
    when (val result: Result<Unit> =viewModel.removeClipFromFolder(item.id)) {
        else -> {
            val binding = fragment.binding
            ClipSettingsHelperKt.showResultIndicator(binding.getRoot(), result)
            val context = fragment.getRequiredActivity()
            val failureMessage = fragment.getRequiredActivity().
            getString(R.string.quick_input_alias_action_failed)
            // Unlike pin and unpin, a failure here is reported to the user with a toast instead of
            // a log entry.
            if (result.isFailure)  {
                LogUtil.showShortToast(context, failureMessage)
            } else {
                if (query != null) {
                    // Updates only this item by id with a null folder, with no page reload.
                    // Nothing is updated when query is null.
                    fragment.updateCollectionFolder(query, item.id, null)
                }
            }
            return
        }
    }
}

suspend fun editAliasItem(
    fragment: ClipsFragment,
    item: UnifiedHistoryItem,
    query: String?
) {
    val viewModel  = fragment.getViewModel() as ClipsViewModel
    // Calls removeAlias. On success the item's alias is set to null through updateAlias; on
    // failure the quick_input_alias_edit string is shown as a toast.
    when (val result = viewModel.removeAlias(item.id)) {
        else -> {
            val binding = fragment.binding
            ClipSettingsHelperKt.showResultIndicator(binding.getRoot(), result)
            val context = fragment.getRequiredActivity()
            val failureMessage = fragment.getRequiredActivity().getString(R.string.quick_input_alias_edit)
            if (result.isSuccess)  {
                if (query != null) {
                    fragment.updateAlias(query, item.id, null)
                }
            } else {
                LogUtil.showShortToast(context, failureMessage)
            }
            return
        }
    }
}
