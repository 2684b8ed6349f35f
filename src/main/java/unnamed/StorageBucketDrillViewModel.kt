/*
 * Shows the items of one storage bucket largest first, 50 at a time, and deletes them either by
 * selection or by clearing everything the bucket's filter matches. All screen state sits in the
 * items LiveValue, and errors go to a separate LiveValue; both are exposed as fields. refresh
 * bumps a generation counter, starts a background alias snapshot, resets the state and loads the
 * first page; refreshState and loadMore drop their result if the counter has moved on. Both delete
 * paths set the deleting flag, run the work on the IO dispatcher, then clear the flag.
 * countProtected waits on the snapshot job that only refresh starts.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.welrizo.sdk.CleanupScope
import app.welrizo.sdk.DeleteByFilterReport
import app.welrizo.sdk.ItemFilter
import app.welrizo.sdk.ItemPage
import app.welrizo.sdk.ItemRow
import app.welrizo.sdk.ItemSort
import app.welrizo.sdk.SyncItemKind
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StorageBucketDrillViewModel : BaseViewModel() {

    /**
     * Wherever the value is read as null, the code falls back to StorageBucketDrillState(8).
     */
    private val items = LiveValue(StorageBucketDrillState(8))
    @JvmField val itemsFlow = items
    private val errors = LiveValue<String?>()
    @JvmField val errorsFlow = errors
    /**
     * Generation of the latest refresh. A page load remembers the value it started with and
     * discards its result when the value differs.
     */
    private val refreshCounter = AtomicInteger(0)
    @JvmField var filter: ItemFilter? = null
    /**
     * Alias snapshot started by each refresh; it stays null until the first refresh.
     */
    private var job: Deferred<ProtectionSnapshot>? = null

    /**
     * Runs in this order because the protected count is derived from the dry-run report. For
     * example, 120 listed items and 100 matched gives a preview of 20 protected, 100 matched, plus
     * the estimated reclaimed bytes.
     */
    suspend fun estimateClear(): BucketClearPreview {
        val report: DeleteByFilterReport = withContext(Dispatchers.IO) { previewBucketClear(this@StorageBucketDrillViewModel) }
        val protectedCount = withContext(Dispatchers.IO) { countProtectedForReport(this@StorageBucketDrillViewModel, report) }
        return BucketClearPreview(protectedCount, report.matchedCount.toLong(), report.estimatedReclaimBytes.toLong())
    }

    /**
     * An id counts once if any of these holds: it is pinned among the loaded rows, it is a key in
     * the snapshot's protectedIds, or it is a key in the snapshot's retainedIds. For example, ids
     * [a, b, c], with a pinned and c an alias, give 2.
     */
    suspend fun countProtected(itemIds: ArrayList<String>): Int {
        // A missing or failed snapshot leaves only pinned rows as protected.
        val snapshot = runCatching { job?.await() }.getOrNull()
        // Only rows already paged in can be seen as pinned.
        val pinnedIds = (items.value?.rows as List<ItemRow>? ?: emptyList()).filter { it.pinned }.mapTo(HashSet()) { it.id }
        return itemIds.count { id ->
            id in pinnedIds ||
                snapshot?.protectedIds?.containsKey(id) == true ||
                snapshot?.retainedIds?.containsKey(id) == true
        }
    }

    suspend fun clearBucket(bucketId: Long) {
        val current = items.value ?: StorageBucketDrillState(8)
        items.value = current.copy(isDeleting = true, clearedCount = 0L, clearBucketId = bucketId)
        // Total deleted across all batches; it feeds the progress display and the cleanup record.
        var deleted = 0L
        try {
            var rounds = 0
            // Each batch may be capped, so keep deleting while it is, for at most 50 rounds.
            do {
                rounds++
                val deletedSoFar = deleted
                // Captures the total of earlier batches so progress stays cumulative. After a
                // first batch of 200, a callback with done = 30 shows 230.
                val callback = DeleteProgressCallback { done: Long ->
                    items.postValue((items.value ?: StorageBucketDrillState(8)).copy(clearedCount = deletedSoFar + done, clearBucketId = bucketId))
                }
                val report: DeleteByFilterReport = withContext(Dispatchers.IO) { deleteBucketBatch(this@StorageBucketDrillViewModel, callback) }
                deleted += report.deletedCount.toLong()
            } while (report.capped && rounds < 50)
        } catch (e: Exception) {
            Logger2.logError("clearBucket error: ", e, "StorageBucketDrillViewModel", null)
            errors.postValue(e.message)
        }
        // Nothing is recorded when no batch deleted anything, including when the first batch
        // failed.
        if (deleted > 0L) {
            ActivityEmitter.recordCleanup(CleanupScope.DELETE_SELECTED, deleted.toInt())
        }
        // Re-reads the state because progress callbacks have posted newer values meanwhile.
        val finished = items.value ?: StorageBucketDrillState(8)
        items.value = finished.copy(isDeleting = false)
        // Reloads from the first page, since the batches removed rows this screen never saw.
        refresh()
    }

    /**
     * Only clips and docs are deleted. Templates are just counted into the result.
     */
    suspend fun deleteSelected(entries: ArrayList<DrillItemRequest>): DeleteResult {
        val current = items.value ?: StorageBucketDrillState(8)
        items.value = current.copy(isDeleting = true)
        val clipIds = entries.filter { it.kind == SyncItemKind.CLIP }.map { it.id }
        val docIds = entries.filter { it.kind == SyncItemKind.DOC }.map { it.id }
        val templateCount = entries.count { it.kind == SyncItemKind.TEMPLATE }
        var deleted = 0
        try {
            withContext(Dispatchers.IO) { deleted = deleteItemsByIds(clipIds, docIds) }
        } catch (e: Exception) {
            Logger2.logError("deleteSelected error: ", e, "StorageBucketDrillViewModel", null)
            errors.postValue(e.message)
        }
        // Every requested clip and doc id is dropped from the loaded rows, so no reload is needed;
        // template rows stay.
        val removedIds = (clipIds + docIds).toHashSet()
        val latest = items.value ?: StorageBucketDrillState(8)
        items.value = latest.copy(rows = (latest.rows as List<ItemRow>).filter { it.id !in removedIds }, isDeleting = false)
        ActivityEmitter.recordCleanup(CleanupScope.DELETE_SELECTED, deleted)
        return DeleteResult(deleted, templateCount)
    }

    fun refresh() {
        // The counter is incremented before the launch, so loads already in flight see a changed
        // generation and discard their pages.
        refreshCounter.incrementAndGet()
        job = viewModelScope.async(Dispatchers.IO) { loadProtectionSnapshot() }
        items.value = StorageBucketDrillState(0)
        val generation = refreshCounter.get()
        viewModelScope.launch { refreshState(this@StorageBucketDrillViewModel, generation, true) }
    }

    /**
     * Appends the next page (50 rows, largest first) after the last one loaded, when there is one
     * and no page is loading; a refresh started meanwhile drops the page.
     */
    fun loadMore() {
        // Returns at once if there is no state yet, no further page, a page already loading, or no
        // cursor.
        val current = items.value ?: return
        val cursor = current.nextCursor
        if (!current.hasMore || current.loadingPage || cursor == null) return
        // Keeps the rows and sets loadingPage so that repeated calls return early until this load
        // finishes.
        items.value = StorageBucketDrillState(current.rows, cursor, true, true, current.deleting, current.deleteScanned, current.deleteTotalHint, current.settledIds, current.models, current.folderOf)
        val generation = refreshCounter.get()
        viewModelScope.launch {
            val page = try {
                withContext(Dispatchers.IO) {
                    AppGlobals.getClipManager().listItems_xiodHJ4(filter, ItemSort.SIZE_DESC, cursor, 50L)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Logger2.logError("loadMore error: ", e, TAG, null)
                errors.postValue(e.message)
                null
            }
            // A refresh started after this load began owns the state now, so this page is
            // discarded.
            if (generation != refreshCounter.get()) return@launch
            val latest = items.value ?: StorageBucketDrillState(8)
            items.value = if (page == null) {
                // On failure the rows and cursor stay unchanged and loadingPage is cleared, so a
                // later call retries the same cursor.
                StorageBucketDrillState(latest.rows, latest.nextCursor, latest.hasMore, false, latest.deleting, latest.deleteScanned, latest.deleteTotalHint, latest.settledIds, latest.models, latest.folderOf)
            } else {
                // Appends the page. hasMore stays true only while the page returns a next cursor.
                StorageBucketDrillState(latest.rows + page.rows, page.next, page.next != null, false, latest.deleting, latest.deleteScanned, latest.deleteTotalHint, latest.settledIds, latest.models, latest.folderOf)
            }
        }
    }

    private companion object {
        const val TAG = "StorageBucketDrillViewModel"

        // The drill state with the fields the delete paths change: the deleting flag and the
        // running count of cleared items (kept in deleteScanned). The bucket id has no field here.
        fun StorageBucketDrillState.copy(
            rows: List<*> = this.rows,
            isDeleting: Boolean = deleting,
            clearedCount: Long = deleteScanned,
            clearBucketId: Long? = null,
        ): StorageBucketDrillState =
            StorageBucketDrillState(rows, nextCursor, hasMore, loadingPage, isDeleting, clearedCount, deleteTotalHint, settledIds, models, folderOf)

        /** A dry run of the bucket's filter: what clearing would match and free, nothing deleted. */
        suspend fun previewBucketClear(vm: StorageBucketDrillViewModel): DeleteByFilterReport =
            AppGlobals.getClipManager().deleteByFilter(vm.filter, true, null)

        /** Items in the bucket that the filter's clear does not match: listed total minus matched, at least 0. */
        suspend fun countProtectedForReport(vm: StorageBucketDrillViewModel, report: DeleteByFilterReport): Int = try {
            // Requests a single row only to read totalCount.
            val page = AppGlobals.getClipManager().listItems_xiodHJ4(vm.filter, ItemSort.SIZE_DESC, null, 1L)
            (page.totalCount.toLong() - report.matchedCount.toLong()).coerceAtLeast(0L).toInt()
        } catch (e: Exception) {
            // If the listing fails, the preview shows 0 protected rather than failing.
            Logger2.logError("previewClearBucket nonClip count error: ", e, TAG, null)
            0
        }

        /** One batch of the bucket clear; report.capped says more is left. */
        suspend fun deleteBucketBatch(vm: StorageBucketDrillViewModel, callback: DeleteProgressCallback): DeleteByFilterReport =
            AppGlobals.getClipManager().deleteByFilter(vm.filter, false, callback)

        /** Deletes the clips and docs by id; the count is the clips deleted plus the docs asked for. */
        suspend fun deleteItemsByIds(clipIds: List<String>, docIds: List<String>): Int {
            val manager = AppGlobals.getClipManager()
            val deletedClips = if (clipIds.isEmpty()) emptyList() else manager.deleteAll(clipIds, false)
            if (docIds.isNotEmpty()) {
                manager.deleteDocs(docIds)
            }
            // For example, 3 clip ids of which 2 are deleted, plus 2 doc ids, returns 4.
            return deletedClips.size + docIds.size
        }

        suspend fun loadProtectionSnapshot(): ProtectionSnapshot {
            // The aliases become protectedIds. retainedIds is always empty here, so only aliases
            // and pinned rows count as protected.
            val aliases = AppGlobals.getClipManager().getAliases()
            return ProtectionSnapshot(aliases, emptyMap())
        }

        /**
         * Loads the first page (50 rows, largest first) into the state, unless a later refresh has
         * started meanwhile (generation no longer current).
         */
        suspend fun refreshState(vm: StorageBucketDrillViewModel, generation: Int, reset: Boolean) {
            val page = try {
                withContext(Dispatchers.IO) {
                    AppGlobals.getClipManager().listItems_xiodHJ4(vm.filter, ItemSort.SIZE_DESC, null, 50L)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Logger2.logError("refresh error: ", e, TAG, null)
                vm.errors.postValue(e.message)
                null
            }
            // Leaves the state alone if another refresh started during the load.
            if (generation != vm.refreshCounter.get()) return
            val current = vm.items.value ?: StorageBucketDrillState(8)
            // When reset is true, as it is from refresh, the page replaces the rows; a failed load
            // leaves an empty list. When reset is false and the page loaded, its rows are
            // appended.
            val rows = if (reset || page == null) page?.rows ?: emptyList() else current.rows + page.rows
            vm.items.value = StorageBucketDrillState(rows, page?.next, page?.next != null, false, current.deleting, current.deleteScanned, current.deleteTotalHint, current.settledIds, current.models, current.folderOf)
        }
    }
}
