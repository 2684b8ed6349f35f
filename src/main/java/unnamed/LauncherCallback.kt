package unnamed

import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * Called when the settings screen of a [PermissionRequestQueue] step returns (kind 0 notifications,
 * 1 overlay, 2 accessibility, any other kind the other settings screen). The step at the head of
 * the queue is taken and recorded as granted or not; a step still missing ends the round, with the
 * remaining steps denied, otherwise the next step is requested.
 */
class LauncherCallback(
    private val queue: PermissionRequestQueue,
    private val kind: Int,
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val activity = queue.owner as ComponentActivity
        val granted = when (kind) {
            0 -> NotificationAccess(activity).manager.areNotificationsEnabled()
            1 -> Settings.canDrawOverlays(activity)
            2 -> BackgroundAccessChecker.isAllowed(activity)
            // The other settings screen can't be checked, so it never counts as granted.
            else -> false
        }
        val expected: Class<*> = when (kind) {
            0 -> NotificationStep::class.java
            1 -> OverlayStep::class.java
            2 -> AccessibilityStep::class.java
            else -> SettingsStep::class.java
        }
        val step = (queue.store as java.util.LinkedList<*>).poll()
        if (step != null && expected.isInstance(step)) {
            @Suppress("UNCHECKED_CAST")
            (queue.device as MutableMap<Any?, Any?>)[expected] = granted
            if (granted) {
                (queue.runtime as PermissionListener?)?.onGranted(step)
            } else {
                queue.markRemainingDenied()
                queue.reportResults()
                return
            }
        }
        queue.requestNext()
    }
}
