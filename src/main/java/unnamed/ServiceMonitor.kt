package unnamed

import android.app.AppOpsManager
import android.content.Context
import android.os.Process
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Whether the system's usage stats service answers this app (the usage access grant). */
sealed class UsageStatsState

object UsageStatsAvailable : UsageStatsState()

object ServiceUnavailable : UsageStatsState()

/**
 * Watches the usage access grant, which the clipboard monitor needs to tell the copying app when
 * no other source names it. The grant is read again each time the state is read, since it changes
 * in the system settings without notice to the app.
 */
class ServiceMonitor(private val context: Context) {
    private val state = MutableStateFlow(check())

    val delegate: StateFlow<UsageStatsState>
        get() {
            state.value = check()
            return state
        }

    private fun check(): UsageStatsState {
        val appOps = context.getSystemService(AppOpsManager::class.java) ?: return ServiceUnavailable
        val mode = runCatching {
            @Suppress("DEPRECATION") appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName)
        }.getOrDefault(AppOpsManager.MODE_ERRORED)
        return if (mode == AppOpsManager.MODE_ALLOWED) UsageStatsAvailable else ServiceUnavailable
    }
}
