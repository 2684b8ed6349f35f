package unnamed

import android.content.Context
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat

/**
 * Whether a permission row of the settings list is granted: kind 1 the notification permission,
 * kind 2 drawing over other apps.
 */
class PermissionSettingCallback(
    private val context: Context,
    private val kind: Int,
) : Action {
    override fun invoke(): Any =
        when (kind) {
            1 -> NotificationManagerCompat.from(context).areNotificationsEnabled()
            else -> Settings.canDrawOverlays(context)
        }
}
