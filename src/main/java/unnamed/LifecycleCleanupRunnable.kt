package unnamed

import android.app.Application

/** Unregisters the recreate [callback] from [application] once the relaunch has been asked for. */
class LifecycleCleanupRunnable(
    val application: Application,
    val callback: ActivityRecreateCallback,
    val kind: Int
) : Runnable {
    override fun run() {
        application.unregisterActivityLifecycleCallbacks(callback)
    }
}
