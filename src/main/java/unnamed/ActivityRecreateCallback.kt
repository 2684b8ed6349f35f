package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Watches the activity being recreated; [currentlyRecreatingToken] is bound once the relaunch is
 * posted, and [activity] is dropped when that instance is destroyed.
 */
class ActivityRecreateCallback(activity: Activity) : Application.ActivityLifecycleCallbacks {
    @JvmField
    var activity: Activity? = activity

    @JvmField
    var currentlyRecreatingToken: Any? = null

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        if (this.activity === activity) {
            this.activity = null
        }
    }
}
