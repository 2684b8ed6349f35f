package unnamed

import app.welrizo.v1.MainActivity
import kotlin.coroutines.Continuation

/**
 * Two bodies of MainActivity. Kind 0 observes FlowDefaults.visibleState: the prompt card depends
 * on it, so each value updates the card. Kind 1 is the IO work started when the app goes to the
 * background: it runs MainActivityCoroutine's IO body 0, which nothing else starts.
 */
class ActivityLaunchCoroutine(
    val activity: MainActivity,
    continuation: Continuation<*>?,
    val kind: Byte,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        if (kind.toInt() == 0) {
            activity.updateCardVisibility()
        } else {
            MainActivityCoroutine(activity, 0).invoke(value)
        }
    }
}
