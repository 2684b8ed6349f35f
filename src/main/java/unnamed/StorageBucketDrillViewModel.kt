package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.welrizo.sdk.CleanupScope
import app.welrizo.sdk.DeleteByFilterReport
import app.welrizo.sdk.ItemFilter
import app.welrizo.sdk.SyncItemKind
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StorageBucketDrillViewModel : ViewModel() {

    private val items = LiveValue(StorageBucketDrillState())
    val state = items
    private val errors = LiveValue<String?>()
    val errorMessages = errors
    private val refreshCounter = AtomicInteger(0)
    var filter: ItemFilter? = null
    private var job: Deferred<ProtectionSnapshot>? = null

    suspend fun estimateClear(): BucketClearPreview {
        val report: DeleteByFilterReport = withContext(Dispatchers.IO) { previewBucketClear(this@StorageBucketDrillViewModel) }
        // Protected count is taken from the same preview report, so both numbers describe one
        // match set.
        val protectedCount = withContext(Dispatchers.IO) { countProtectedForReport(this@StorageBucketDrillViewModel, report) }
        return BucketClearPreview(protectedCount, report.matchedCount.toLong(), report.estimatedReclaimBytes.toLong())
    }

    suspend fun countProtected(itemIds: ArrayList<String>): Int {
        // A missing or failed snapshot leaves only pinned rows as protected.
        val snapshot = runCatching { job?.await() }.getOrNull()
        // Pinned ids come from the current rows; with no loaded state none count as pinned.
        val pinnedIds = (items.value?.rows ?: emptyList()).filter { it.pinned }.mapTo(HashSet()) { it.id }
        return itemIds.count { id ->
            id in pinnedIds ||
                snapshot?.protectedIds?.containsKey(id) == true ||
                snapshot?.retainedIds?.containsKey(id) == true
        }
    }

    suspend fun clearBucket(bucketId: Long) {
        val current = items.value ?: StorageBucketDrillState()
        // Progress restarts at zero and is tagged with this bucket.
        items.value = current.copy(isDeleting = true, clearedCount = 0L, clearBucketId = bucketId)
        var deleted = 0L
        try {
            var rounds = 0
            // Each batch may be capped, so keep deleting while it is, for at most 50 rounds.
            do {
                rounds++
                val deletedSoFar = deleted
                // The running total is copied per round so progress adds this batch to earlier
                // rounds, e.g. 200 before plus 30 done shows 230.
                val callback = DeleteProgressCallback { done: Long ->
                    items.postValue((items.value ?: StorageBucketDrillState()).copy(clearedCount = deletedSoFar + done, clearBucketId = bucketId))
                }
                val report: DeleteByFilterReport = withContext(Dispatchers.IO) { deleteBucketBatch(this@StorageBucketDrillViewModel, callback) }
                deleted += report.deletedCount.toLong()
            } while (report.capped && rounds < 50)
        } catch (e: Exception) {
            DebugLog.error("clearBucket error: ", e, "StorageBucketDrillViewModel", null)
            errors.postValue(e.message)
        }
        // Rounds finished before an exception still count toward the recorded total.
        if (deleted > 0L) {
            CleanupStats.record(CleanupScope.DELETE_SELECTED, deleted.toInt())
        }
        // State is read again so resetting isDeleting keeps fields changed during the deletion.
        val finished = items.value ?: StorageBucketDrillState()
        items.value = finished.copy(isDeleting = false)
        refresh()
    }

    suspend fun deleteSelected(entries: ArrayList<DrillItemRequest>): DeleteResult {
        val current = items.value ?: StorageBucketDrillState()
        items.value = current.copy(isDeleting = true)
        val clipIds = entries.filter { it.kind == SyncItemKind.CLIP }.map { it.id }
        val docIds = entries.filter { it.kind == SyncItemKind.DOC }.map { it.id }
        // Templates are never deleted here; their count is returned with the deleted total.
        val templateCount = entries.count { it.kind == SyncItemKind.TEMPLATE }
        var deleted = 0
        try {
            withContext(Dispatchers.IO) { deleted = deleteItemsByIds(clipIds, docIds) }
        } catch (e: Exception) {
            DebugLog.error("deleteSelected error: ", e, "StorageBucketDrillViewModel", null)
            errors.postValue(e.message)
        }
        // Requested clip and doc ids leave the rows whether or not the delete call threw.
        val removedIds = (clipIds + docIds).toHashSet()
        val latest = items.value ?: StorageBucketDrillState()
        items.value = latest.copy(rows = latest.rows.filter { it.id !in removedIds }, isDeleting = false)
        CleanupStats.record(CleanupScope.DELETE_SELECTED, deleted)
        return DeleteResult(deleted, templateCount)
    }

    fun refresh() {
        refreshCounter.incrementAndGet()
        // Replacing job makes countProtected await this refresh's snapshot.
        job = viewModelScope.async(Dispatchers.IO) { loadProtectionSnapshot() }
        items.value = StorageBucketDrillState(isLoading = true)
        // This generation number is handed to refreshState for this load.
        val generation = refreshCounter.get()
        viewModelScope.launch { refreshState(this@StorageBucketDrillViewModel, generation, true) }
    }
}
