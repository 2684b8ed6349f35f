/*
 * Collects the view model's state while the activity is at least started, stopping on stop and
 * resuming on each restart.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.welrizo.v1.ui.activity.ActivityLogActivity

suspend fun launchActivityLog(activity: ActivityLogActivity) {
    activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
        (activity.viewModel as ActivityDetailFormatter).state
            .collect(SuspendTaskHandler(activity, 1))
    }
}
