package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.launch

/**
 * Refreshes on each return of the app to the foreground: kind 1 the licence (an AnalyticsTracker,
 * cached answer allowed), kind 2 the store's purchases (a BillingManager).
 */
class ProcessObserver(private val target: Any, private val kind: Int) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        when (kind) {
            1 -> (target as AnalyticsTracker).let { it.scope.launch { it.refresh(forceServerCheck = false) } }
            else -> (target as BillingManager).let { it.scope.launch { it.refreshPurchases() } }
        }
    }
}
