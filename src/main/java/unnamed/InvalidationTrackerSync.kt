/*
 * Keeps a table-change tracker in step with the database through the given TransactionRunner, with
 * kind choosing the job. Kind 0 runs an immediate transaction built from ReleaseCoroutine unless
 * getConnection() returns true. Kind 1 syncs observed tables and returns Unit. The sync first
 * works out per-table operations under the tracker's lock, then applies them in a separate
 * immediate transaction after the lock is released.
 */
package unnamed

import android.database.SQLException
import java.util.concurrent.locks.ReentrantLock

/** Checks invalidated tables ([kind] 0) or syncs the observed table states ([kind] 1) over a connection. */
class InvalidationTrackerSync(
    private val kind: Byte,
    private val tracker: TableChangeTracker,
) {
    suspend operator fun invoke(connection: TransactionRunner): Any? {
        return when (kind) {
            0.toByte() -> if (connection.getConnection()) {
                emptySet<Int>()
            } else {
                // Only SQLException is caught and becomes an empty set; any other exception
                // propagates to the caller.
                try {
                    connection.runTransaction(TransactionMode.IMMEDIATE, ReleaseCoroutine(tracker, null, 9))
                } catch (e: SQLException) {
                    // ignored
                    emptySet<Int>()
                }
            }
            else -> {
                // The sync runs only when getConnection() returns false; both paths return Unit.
                if (!connection.getConnection()) {
                    syncTracker(connection)
                }
                Unit
            }
        }
    }

    private suspend fun syncTracker(connection: TransactionRunner) {
        val states = tracker.tableStates
        val counts = states.counts as LongArray
        val lock = states.lock as ReentrantLock
        // The lock guards needsSync and the observed array, and finally releases it before the
        // transaction starts.
        lock.lock()
        // One operation per table, or null when nothing needs to change
        val changedTables = try {
            if (!states.needsSync) {
                null
            } else {
                // Clearing the flag here means a repeat call does nothing until needsSync is set
                // again.
                states.needsSync = false
                var changed = false
                val ops = Array(counts.size) { index ->
                    val shouldObserve = counts[index] > 0L
                    val observed = states.observed as BooleanArray
                    // For example, counts [2, 0] and observed [false, true] give [ADD, REMOVE] and
                    // observed becomes [true, false]; a zero count already unobserved gives NO_OP.
                    if (shouldObserve != observed[index]) {
                        observed[index] = shouldObserve
                        changed = true
                        if (shouldObserve) TableSyncOp.ADD else TableSyncOp.REMOVE
                    } else {
                        TableSyncOp.NO_OP
                    }
                }
                // When every entry is NO_OP, the result is null and no transaction runs.
                if (changed) ops else null
            }
        } finally {
            lock.unlock()
        }
        if (changedTables != null) {
            connection.runTransaction(
                TransactionMode.IMMEDIATE,
                FlowCollectorLoop(changedTables, tracker, connection, null),
            )
        }
    }
}
