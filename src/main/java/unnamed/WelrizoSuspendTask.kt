/*
 * Releases the network service discovery sessions of the local ADB grant service. It waits on all
 * sessions in parallel, logs how many acknowledged, then restores the service's state. The finally
 * block runs whether the waits succeed, fail or are cancelled.
 */
package unnamed

import android.util.Log
import app.welrizo.clipboard.Clip
import app.welrizo.sdk.ClipHistoryItem
import app.welrizo.sdk.ClipInjectResult
import app.welrizo.sdk.LicenseSnapshot
import app.welrizo.sdk.NearbySyncFilesNotification
import app.welrizo.sdk.SyncProgress
import app.welrizo.sdk.SyncType
import app.welrizo.v1.bean.QuickPanelContent
import app.welrizo.v1.bean.QuickPanelDisplayMode
import app.welrizo.v1.manager.license.LicenseManagerException
import app.welrizo.v1.readlogs.localadb.LocalAdbGrantService
import kotlinx.coroutines.CoroutineScope
import logging.AppLog
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

internal object WelrizoSuspendTask {
    // How long releasing sessions waits for each discovery and resolution to acknowledge its stop.
    private const val NSD_CLEANUP_TIMEOUT_MS = 3000L

    suspend fun CoroutineScope.cleanupNsd(
        `$sessions`: List<GrantStateHolder>,
        `$service`: LocalAdbGrantService,
        `$foregroundNotification`: LocalLeaseToken?,
        `$cleanupScope`: CoroutineContext,
    ) {
        try {
            // Each session gets its own async, so the waits run at the same time rather than one
            // after another.
            val cleanupResults =
                `$sessions`.map { session ->
                    async { session.awaitWithTimeout(NSD_CLEANUP_TIMEOUT_MS) }
                }
            // If any wait throws, awaitAll rethrows, which skips the log but still reaches the
            // finally block.
            val results = cleanupResults.awaitAll()
            Log.i(
                "LocalAdbGrantService",
                "NSD cleanup finished: requests=${`$sessions`.size} acknowledged=${results.count { it }} timedOutOrFailed=${results.count { !it }}",
            )
        } finally {
            // Removes only the sessions handled in this call, so sessions added meanwhile stay
            // registered.
            `$service`.sessions.removeAll(`$sessions`.toSet())
            `$service`.stopping = false
            `$service`.reportLocalAdbNsdDiagnostics(0)
            `$foregroundNotification`?.let { `$service`.runPendingTask(it) }
            // The cleanup context is cancelled last, after the service state has been restored.
            `$cleanupScope`.cancel()
        }
    }
}
