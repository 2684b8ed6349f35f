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

// Bodies of WelrizoSuspendTask that no code calls (another version's code): kept here line for line.
internal object WelrizoSuspendTaskUncalledKinds {
    // Runs the operation and hands any failure to the callback instead of rethrowing it
    suspend fun runOperation(
        `$onFailure`: (Throwable) -> Unit,
        `$source`: OperationSource,
        `$target`: OperationTarget,
    ) {
        // Cancellation of the calling coroutine is also caught and handed to the callback, because
        // runCatching catches every Throwable.
        runCatching { OperationRunner.execute(`$source`, `$target`) }
            .onFailure { `$onFailure`(it) }
    }

    suspend fun syncFiles(
        `$handler`: NearbySyncNotifier,
        `$notificationInfo`: NearbySyncFilesNotification,
        `$syncType`: SyncType,
        `$task`: SyncTask,
        it: SyncProgress,
    ) {
        val id = `$notificationInfo`.id
        val total = it.total.toDouble()
        val percentage = SyncProgressUtils.percentOf(it)
        // The percentage is clamped to 0..100 first, so 40 percent of a 2,000,000 byte total gives
        // a fraction of 0.4 and 800,000 finished bytes.
        val progressFraction = percentage.coerceIn(0, 100) / 100.0
        // A zero or negative total reports zero finished bytes, never a negative count.
        val finishedBytes = if (total > 0.0) total * progressFraction else 0.0
        val progress =
            ByteProgress(
                finishedBytes,
                total,
                progressFraction,
            )
        `$handler`.updateProgress(
            id,
            `$syncType`,
            `$task`,
            SyncProgressUpdate(progress),
            false,
        )
    }

    suspend fun injectShare(
        `$injector`: SystemShareInjector,
        `$clip`: Clip?,
        `$representation`: ClipHistoryItem,
        `$packageName`: String,
        `$topPackageName`: String,
    ): ClipInjectResult =
        try {
            // A clip passed in is used as is; the store is read only when none was given.
            val clip =
                `$clip` ?: `$injector`.clipSource.clipStore.loadClipBySummary(`$representation`.summary)
            `$injector`.showShareMenu(`$representation`, clip, `$packageName`, `$topPackageName`)
        } catch (e: Exception) {
            AppLog.e("Error showing share menu: ${e.message}", "SystemShareInjector", null)
            ClipInjectResult(false, e.message)
        }

    suspend fun activateWithEmail(
        `$licenseStore`: LicenseRepository,
        `$licenseId`: String,
        `$email`: String,
    ): LicenseSnapshot {
        // Checks run in order (license id, empty email, email format), and each fails with its own
        // error code.
        val normalizedLicenseId = `$licenseId`.trim()
        if (normalizedLicenseId.isEmpty()) {
            throw LicenseManagerException(LicenseErrorCode.MISSING_LICENSE_ID)
        }
        val normalizedEmail = `$email`.trim()
        if (normalizedEmail.isEmpty()) {
            throw LicenseManagerException(LicenseErrorCode.MISSING_EMAIL)
        }
        if (!EmailValidator.isValid(normalizedEmail)) {
            throw LicenseManagerException(LicenseErrorCode.INVALID_EMAIL)
        }
        val manager = `$licenseStore`.managerFor(normalizedEmail)
        val device = `$licenseStore`.activationDevice()
        val response = manager.activateLicenseWithEmail(normalizedLicenseId, normalizedEmail, device)
        // Nothing is saved if activation throws, so a failed attempt leaves the stored email,
        // snapshot and manager unchanged.
        val snapshot = LicenseRepository.toSnapshot(response, normalizedEmail, manager)
        // Prefers the email in the returned snapshot and falls back to the trimmed input.
        `$licenseStore`.saveEmail(snapshot.email ?: normalizedEmail)
        `$licenseStore`.saveSnapshot(snapshot)
        `$licenseStore`.useManager(manager)
        return snapshot
    }

    suspend fun updatePanel(
        `$request`: TransferUpdate,
        `$store`: QuickPanelManager,
    ) {
        val windowState = `$store`.windowState
        // Returns silently until both the auto-hide controller and the renderer exist.
        val autoHide = `$store`.autoHide ?: return
        val renderer = `$store`.renderer ?: return
        var resolvedName = `$request`.taskId
        // Updates without a phase carry a path; reduce it to the bare file name
        if (`$request`.phase == null) {
            baseTaskName(resolvedName)?.let { resolvedName = it }
        }
        `$store`.awaitAttached()
        val status = `$request`.status
        // The panel stays expanded while other transfers are queued, even after this one ends.
        val shouldExpand =
            status == TransferStatus.PENDING ||
                status == TransferStatus.IN_PROGRESS ||
                `$store`.transferQueue.pending.size > 0
        `$store`.transferActive = shouldExpand
        val layout = QuickPanelManager.layoutFor(`$request`)
        val displayMode = `$store`.settings.current().displayMode
        // When the window isn't a display target, the panel is hidden and finished tasks are still
        // closed out, but nothing is rendered.
        if (displayMode != QuickPanelDisplayMode.WINDOW && displayMode != QuickPanelDisplayMode.BOTH) {
            autoHide.cancel()
            windowState.hide(VisibilityChangeSource.PROGRAMMATIC)
            if (status == TransferStatus.COMPLETED || status == TransferStatus.FAILED) {
                `$store`.finishTask(resolvedName)
            }
            return
        }
        if (!`$store`.showPanel(layout)) return
        val existingContent = `$store`.content
        // A phase-less update for the task whose final Clip is already showing would otherwise
        // replace that Clip with a transfer view.
        if (`$request`.phase == null && existingContent is QuickPanelContent.Clip) {
            val existingClipId = baseTaskName(existingContent.item.summary.id)
            if (existingClipId == resolvedName) {
                AppLog.d(
                    "Checking configuration skipped: current content is final Clip for same task ($resolvedName)",
                    "QuickPanelManager",
                )
                return
            }
        }
        if (resolvedName != `$store`.currentTaskId) {
            AppLog.d("Resetting task state (from bus): ${`$store`.currentTaskId} -> $resolvedName", "QuickPanelManager")
            `$store`.currentTaskId = resolvedName
            autoHide.cancel()
            `$store`.content = null
        }
        // Each timeout action scheduled below carries the generation it was scheduled under.
        val generation = `$store`.generation + 1L
        `$store`.generation = generation
        val transfer = QuickPanelContent.Transfer(`$request`)
        `$store`.content = transfer
        renderer.render(`$store`.host, transfer)
        when (status) {
            TransferStatus.PENDING -> `$store`.refresh()
            TransferStatus.IN_PROGRESS -> {
                // Progress ticks refresh only when the panel is hidden or its layout no longer
                // matches.
                if (windowState.isHidden() ||
                    !`$store`.matchesLayout(layout)
                ) {
                    `$store`.refresh()
                }
            }
            TransferStatus.COMPLETED,
            TransferStatus.FAILED,
            -> `$store`.refresh()
        }
        when (status) {
            TransferStatus.COMPLETED -> {
                // With a result the task finishes now; without one the delayed action finishes it
                // after 1800 ms.
                if (`$request`.result != null) {
                    autoHide.timer.schedule(
                        QuickPanelTimeoutAction(`$store`, generation, 4),
                        QuickPanelTimeoutAction(`$store`, generation, 5),
                        1800L,
                    )
                    `$store`.finishTask(resolvedName)
                } else {
                    autoHide.timer.schedule(
                        QuickPanelTimeoutAction(`$store`, generation, 6),
                        QuickPanelFinishAction(`$store`, generation, resolvedName),
                        1800L,
                    )
                }
            }
            TransferStatus.FAILED -> {
                autoHide.timer.schedule(
                    QuickPanelTimeoutAction(`$store`, generation, 2),
                    QuickPanelTimeoutAction(`$store`, generation, 3),
                    1500L,
                )
                `$store`.finishTask(resolvedName)
            }
            else -> autoHide.cancel()
        }
    }

    // Trims the name and drops any directory part and the last extension
    private fun baseTaskName(raw: String?): String? {
        // For example " a/b\c.tar.gz " gives "c.tar", ".env" stays whole because a leading dot
        // isn't an extension, and "dir/" keeps its trailing slash.
        if (raw == null) return null
        var name = raw.trim()
        if (name.isNotEmpty()) {
            val fileName = name.substringAfterLast('/').substringAfterLast('\\')
            if (fileName.isNotEmpty()) {
                val dot = fileName.lastIndexOf('.')
                name = if (dot > 0) fileName.substring(0, dot) else fileName
            }
        }
        return name
    }
}
