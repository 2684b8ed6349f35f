package unnamed

import android.app.ActivityManager
import app.welrizo.v1.App

fun updateRecentTaskVisibility(context: App, hide: Boolean) {
    // Any exception is logged and swallowed, so callers never see a failure.
    try {
        val am = context.getSystemService(ActivityManager::class.java)!!
        val tasks = am.appTasks
        if (tasks.isNullOrEmpty()) {
            LogUtil.logException("No app tasks available", "Welrizo=", null)
            return
        }
        // Only the first app task is changed.
        tasks.firstOrNull()?.setExcludeFromRecents(hide)
        LogUtil.logVerbose("Recent task visibility updated: exclude=$hide", "Welrizo=")
    } catch (e: Exception) {
        LogHelper.logWithThrowable("updateRecentTaskVisibility failed: ", e, "Welrizo=", null)
    }
}
