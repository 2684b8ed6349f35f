package unnamed

import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean

object NotificationStatusChecker {
    val syncGuard = TaggedDelegate(kind = 12.toByte())
    @JvmField
    val stateHolder = ProcessTerminator()

    fun queryStatus(context: Context): RootNotificationState {
        val notificationManager = context.getSystemService(NotificationManager::class.java)
        // Below API 33, POST_NOTIFICATIONS is not a runtime permission, so it counts as granted.
        val runtimePermissionGranted = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) ==
                PackageManager.PERMISSION_GRANTED
        val channel = notificationManager?.getNotificationChannel("welrizo_sync")
        // Null means unknown (no manager or no "welrizo_sync" channel), not disabled.
        val appNotificationsEnabled = if (notificationManager != null && channel != null) {
            channel.importance != NotificationManager.IMPORTANCE_NONE
        } else {
            null
        }
        return RootNotificationState(
            runtimePermissionGranted,
            NotificationManagerCompat.from(context).areNotificationsEnabled(),
            appNotificationsEnabled,
        )
    }

    @JvmStatic
    fun queryStatusOrNull(context: Context): RootNotificationState? =
        try {
            queryStatus(context)
        } catch (_: Throwable) {
            null
        }

    suspend fun checkState(context: Context): PermissionResult {
        val appContext = context.applicationContext
        // Only one check may run at a time; the guard is released in the finally block.
        if (!(syncGuard.delegate as AtomicBoolean).compareAndSet(false, true)) {
            return AlreadyRunning
        }

        // The guard is taken before this try, so a caller that got AlreadyRunning never reaches
        // the finally and never clears another caller's run.
        try {
            val initialState = queryStatusOrNull(appContext)
                ?: return SyncCheckResult(StartFailureReason.STATE_CHECK_FAILED, null, null)

            val captureBackend = try {
                MonitoringPreferences.readMethod(ContextProvider.from(appContext))
            } catch (e: CancellationException) {
                // Cancellation is rethrown so coroutine cancellation propagates instead of turning
                // into a Failed outcome.
                throw e
            } catch (_: Exception) {
                return SyncCheckResult(StartFailureReason.STATE_CHECK_FAILED, null, initialState)
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                captureBackend == CaptureBackend.Root && initialState.runtimePermissionGranted
            ) {
                return PermissionGranted(true, initialState)
            }

            val needsRootPrompt =
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                    captureBackend == CaptureBackend.Root && !initialState.runtimePermissionGranted

            if (needsRootPrompt) {
                val result = try {
                    CoroutineLauncher.runIn(
                        Dispatchers.IO,
                        SuspendTaskCoroutine(PluginTaskRunner(25.toByte()), null, 10.toByte()) as suspend CoroutineScope.() -> Any?,
                    ) as ResultValue
                } catch (e: CancellationException) {
                    throw e
                } catch (_: Exception) {
                    // A failed prompt still falls through to re-reading the state.
                    DefaultResult
                }
                // State is read again because the prompt may have changed the permission.
                val refreshedState = queryStatusOrNull(appContext)
                if (refreshedState != null) {
                    return PermissionResults.fromResult(result, refreshedState)
                }
                return SyncCheckResult(StartFailureReason.STATE_CHECK_FAILED, (result as? CodeResult)?.exitCode, null)
            }

            // Reached below API 33 or with a backend other than Root.
            return SyncCheckResult(StartFailureReason.INELIGIBLE, null, initialState)
        } finally {
            syncGuard.finish()
        }
    }

    suspend fun isSyncBlocked(context: Context): Boolean {
        val appContext = context.applicationContext
        return try {
            val state = queryStatus(appContext)
            val captureBackend = MonitoringPreferences.readMethod(ContextProvider.from(appContext))
            // Same condition as needsRootPrompt; any non-cancellation error reports not blocked.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                captureBackend == CaptureBackend.Root &&
                !state.runtimePermissionGranted
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            false
        }
    }
}
