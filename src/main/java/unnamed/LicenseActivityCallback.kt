package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import kotlinx.coroutines.launch

/** Refreshes the store's purchases each time an activity comes to the front. */
class LicenseActivityCallback(private val billing: BillingManager, private val kind: Int) :
    Application.ActivityLifecycleCallbacks {
    override fun onActivityResumed(activity: Activity) {
        billing.scope.launch { billing.refreshPurchases() }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
