/*
 * Keeps a short-lived snapshot of an accessibility scan and picks a node to paste into from it.
 * resolveTarget tries the cached snapshot while it is fresh and otherwise calls refreshSnapshot.
 * refreshSnapshot lets concurrent callers share one running scan and installs the scan's result.
 * Within this object, snapshot and refreshJob are read and written only under lock, which is
 * public so other code can hold it as well.
 */
package unnamed

import android.graphics.Rect
import android.view.accessibility.AccessibilityNodeInfo
import app.welrizo.v1.bean.access.TextInputInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

object PasteTargetCache {
    /**
     * A snapshot counts as fresh while no more than 600 ms have passed since scannedAtMs; for
     * example, one scanned at 1000 is fresh through 1600 and stale at 1601.
     */
    private const val SNAPSHOT_TTL_MS: Long = 600L

    /**
     * SupervisorJob keeps one failed scan from cancelling the scope for later scans.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    @JvmField
    val lock = Any()

    @JvmField
    var snapshot: CachedSnapshot? = null
    private var refreshJob: Deferred<CachedSnapshot?>? = null

    suspend fun resolveTarget(
        request: PasteRequest,
        force: Boolean = false,
    ): PasteResult? {
        // A fresh cached snapshot that yields a target is returned without scanning; a fresh
        // snapshot with no match still falls through to a rescan.
        if (!force) {
            synchronized(lock) {
                snapshot?.takeIf(::isFresh)?.let { cached ->
                    findPasteTarget(cached, request)?.let { return it }
                }
            }
        }

        // With force set, refreshSnapshot skips its freshness check and awaits a scan.
        refreshSnapshot(force = force)
        // Returns null if the refreshed snapshot is already stale or holds no suitable node.
        return synchronized(lock) {
            snapshot?.takeIf(::isFresh)?.let { cached ->
                findPasteTarget(cached, request)
            }
        }
    }

    suspend fun refreshSnapshot(force: Boolean): CachedSnapshot? {
        if (!force) {
            synchronized(lock) {
                snapshot?.takeIf(::isFresh)
            }?.let { return it }
        }

        // Reuse a scan that is still running instead of starting another one.
        val job = synchronized(lock) {
            // An absent or finished job is replaced by a new scan in scope. The scan is awaited
            // outside the lock, so other callers are not blocked meanwhile.
            refreshJob?.takeIf { it.isActive } ?: scope.async(
                block = AccessibilityScanCoroutine(2, null, 5.toByte()) as suspend CoroutineScope.() -> CachedSnapshot?
            ).also { refreshJob = it }
        }

        val next = job.await()
        return synchronized(lock) {
            // Only a caller whose job is still the current refreshJob installs the result, so the
            // result is applied once per job. A null result leaves the old snapshot in place;
            // otherwise the old snapshot is recycled before being replaced.
            if (refreshJob === job) {
                refreshJob = null
                if (next != null && snapshot !== next) {
                    snapshot?.recycle()
                    snapshot = next
                }
            }
            snapshot?.takeIf(::isFresh)
        }
    }

    private fun isFresh(
        snapshot: CachedSnapshot,
    ): Boolean {
        return System.currentTimeMillis() - snapshot.scannedAtMs <= SNAPSHOT_TTL_MS
    }

    private fun findPasteTarget(
        snapshot: CachedSnapshot,
        request: PasteRequest,
    ): PasteResult? {
        val focusedInfo = snapshot.focusedInfo
        val focusedNode = snapshot.focusedNode
        val selectionProbeNode = snapshot.selectionProbeNode
        val firstSelectionInfo = snapshot.firstSelectionInfo

        val candidates = buildList {
            // The focused node always comes first. With preferFocused, the selection probe node is
            // added only when allowSecond is set; without preferFocused it is always added when
            // present.
            if (request.preferFocused) {
                if (focusedNode != null) add(focusedNode to focusedInfo)
                if (request.allowSecond && selectionProbeNode != null) add(selectionProbeNode to firstSelectionInfo)
            } else {
                if (focusedNode != null) add(focusedNode to focusedInfo)
                if (selectionProbeNode != null) add(selectionProbeNode to firstSelectionInfo)
            }
        }

        // The first candidate passes if requireSupport is off or if the node offers set-text or
        // paste. The result is built from copyNodeInfo() and info.copy, with bounds wrapped in a
        // new Rect rather than the cached one.
        return candidates.asSequence().firstOrNull { (candidate, _) ->
            !request.requireSupport ||
                candidate.hasAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_TEXT) ||
                candidate.hasAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_PASTE)
        }?.let { (candidate, info) ->
            PasteResult(candidate.copyNodeInfo(), info?.copy(bounds = info.bounds?.let { Rect(it) }))
        }
    }
}
