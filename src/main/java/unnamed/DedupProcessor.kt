/*
 * Drops repeated PENDING updates for the same task that arrive within 300 ms of the last accepted
 * one. Every other event passes through unchanged. Timestamps live in a map guarded by a mutex.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * 去重 processor。
 *
 * 本 processor 对 PENDING 状态的更新用 (taskId, status) 作 key，300ms 去重窗口过滤重复。
 *
 */
class DedupProcessor : UpdateProcessor {
    private val clock: () -> Long = { System.currentTimeMillis() }
    private val lastAccepted = LinkedHashMap<Pair<String, TaskStatus>, Long>()
    private val mutex = Mutex()

    override suspend fun process(event: TransferEvent): TransferEvent? {
        if (event !is TransferUpdate) return event
        if (event.phase != TaskStatus.PENDING) return event

        val key = event.taskId to event.phase

        return mutex.withLock {
            val now = clock()

            val last = lastAccepted[key]
            // Rejected updates do not refresh the timestamp, so the window runs from the last
            // accepted update. If one is accepted at 1000, an update at 1200 has a gap of 200 and
            // is rejected, and one at 1300 has a gap of 300 and is accepted.
            if (last != null && now - last < 300) {
                LogUtil.log("DedupProcessor: REJECTED $key (diff=${now - last}ms < 300)", "DedupProcessor")
                null
            } else {
                LogUtil.log("DedupProcessor: ACCEPTED $key (diff=${last?.let { now - it }}ms)", "DedupProcessor")
                lastAccepted[key] = now
                // Pruning runs only once the map holds more than 50 keys. It removes entries more
                // than 300 ms old, which could no longer cause a rejection.
                if (lastAccepted.size > 50) {
                    // 清理超出去重窗口的旧记录
                    val iterator = lastAccepted.entries.iterator()
                    while (iterator.hasNext()) {
                        if (now - iterator.next().value > 300) {
                            iterator.remove()
                        }
                    }
                }
                event
            }
        }
    }
}
