/*
 * Decides whether a once-a-day remote purchase check is due and runs it so that concurrent callers
 * share one in-flight job. A stored date equal to today means the check is done; otherwise a
 * recent attempt timestamp holds off retries. Each completed job refreshes the cache with today's
 * date.
 */
package unnamed

import java.time.Clock
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeoutOrNull

/**
 * 同步限流器
 *
 * 负责判断是否到了该同步列表的时机，并在需要时触发同步；同一时间只运行一个同步任务。
 */

class SyncRateLimiter(
    private val scope: CoroutineScope,
    private val repository: PluginIdLoader,
    private val dateSource: suspend () -> String?,
    private val cache: RefreshStorePurchaseRef
) {
    @Volatile
    private var lastSyncMillis: Long? = null

    private var syncJob: Deferred<List<StorePurchaseStatusResult>?>? = null

    private val clock = Clock.systemDefaultZone()

    suspend fun isSyncDue(): Boolean {
        val storedDate = dateSource()
        val today = LocalDate.now(clock).toString()

        if (storedDate == today) {
            return false
        }
        // 上次失败后 10 分钟内不再重试
        return lastSyncMillis?.let {
            // 600_000 ms is ten minutes. The stamp is set after a completed job and after a
            // timed-out wait.
            clock.millis() - it >= 600_000L
        } ?: true
    }

    suspend fun syncIfDue() {
        if (isSyncDue()) fetchList()
    }

    private val limit = 3000L

    suspend fun fetchList(): List<StorePurchaseStatusResult>? {
        // Holding the lock while checking and replacing syncJob lets concurrent callers await the
        // same active job.
        val resolvedJob = synchronized(this) {
            syncJob?.takeIf {
                it.isActive
            } ?: scope.async {
                val result = syncRemote.hasPurchased(repository.metaData.sentinelPluginIdPrefix)

                val date = LocalDate.now(clock).toString()
                cache.refresh(date)
                lastSyncMillis = clock.millis()

                result
            }.also {
                syncJob = it
            }
        }

        // Stops waiting after 3000 ms and returns null, but the job itself keeps running in scope.
        return withTimeoutOrNull(limit) {
            resolvedJob.await()
        }.also {
            if (it == null) {
                lastSyncMillis = clock.millis()
            }
        }
    }
}
