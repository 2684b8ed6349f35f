package unnamed

import app.welrizo.sdk.SizeCursor
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads one page for the request numbered requestId. Results are applied only while that number
 * still matches the view model's current request counter.
 */
internal class LoadBucketPageCoroutine(
    private val requestId: Int,
    private val viewModel: StorageBucketDrillViewModel,
    private val replaceRows: Boolean,
    private val cursor: SizeCursor?,
) {
    suspend fun load() {
        val _stateFlow = viewModel._state
        val refreshGenerationVal = viewModel.requestId
            try {
                val page =
                    withContext(Dispatchers.IO) {
                        viewModel.clipManager.querySizeBucketDrillPage(
                            categoryKey = viewModel.categoryKey,
                            bucketIndex = viewModel.bucketIndex,
                            cursor = cursor,
                        )
                    }
                // A newer request may have started while this one was suspended. A stale page is
                // dropped without touching state.
                if (requestId != refreshGenerationVal.get()) {
                    return
                }
                val ids = page.rows.map { it.id }
                // An empty page skips the row-model query and uses two empty maps.
                val _models = (if (ids.isEmpty()) DimensionPair(emptyMap<String, String>(), emptyMap<String, String>())
                else withContext(Dispatchers.IO) {
                    StorageBucketRowModels.queryRowModels(ids, viewModel)
                })
                val _dirs = _models.first
                val fileNameMap = _models.second
                if (requestId != refreshGenerationVal.get()) {
                    return
                }
                _stateFlow.apply {
                    val _fb = value ?: StorageBucketDrillState()
                    // replaceRows resets rows, deleteDoneIds, directory paths and file names;
                    // otherwise they are appended. hasMore is true only while a next cursor exists.
                    value = _fb.copy(
                        rows = if (replaceRows) page.rows else _fb.rows + page.rows,
                        nextCursor = page.next,
                        hasMore = page.next != null,
                        isLoadingPage = false,
                        deleteDoneIds = RowIdSets.merge(ids, if (replaceRows) emptySet() else _fb.deleteDoneIds),
                        directoryRelPaths = if (!replaceRows) _fb.directoryRelPaths + _dirs else _dirs,
                        rowFileNames = if (replaceRows) fileNameMap else _fb.rowFileNames + fileNameMap,
                    )
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                LogUtil.logException("loadPage error: $e", "StorageBucketDrillViewModel", null)
                // Only the current request clears loading, stops paging and posts the error. A
                // stale failure is only logged.
                if (requestId == refreshGenerationVal.get()) {
                    _stateFlow.value = (_stateFlow.value ?: StorageBucketDrillState()).copy(
                        isLoadingPage = false,
                        hasMore = false,
                    )
                    viewModel._errorMessage.postValue(e.message)
                }
            }
    }

}
