package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the folder's items into [loader] for FolderReorderActivity. Only the newest refresh
 * publishes: a refresh whose [generation] is no longer the loader's leaves the items to the later one.
 */
class HistoryRefreshCoroutine(
    private val loader: HistoryLoader,
    private val generation: Int,
) : suspend (CoroutineScope) -> Unit {
    // The form the Java callers use; the continuation slot is unused.
    constructor(loader: HistoryLoader, generation: Int, completion: Continuation<*>?) : this(loader, generation)

    override suspend fun invoke(scope: CoroutineScope) {
        loader.mutableLoading.value = true
        try {
            val items = loader.loadFolderItems()
            if (generation == loader.generation) {
                loader.mutableItems.value = items
            }
        } catch (e: Exception) {
            Logger2.logError("loadFolderItems error: ", e, "HistoryLoader", null)
            loader.requests.tryEmit(e)
        } finally {
            if (generation == loader.generation) {
                loader.mutableLoading.value = false
            }
        }
    }
}
