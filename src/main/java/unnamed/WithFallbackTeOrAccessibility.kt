package unnamed

import android.content.Context
import android.content.pm.PackageManager

/** Whether WRITE_SECURE_SETTINGS has been granted to this app (e.g. with `pm grant`). */
object WithFallbackTeOrAccessibility {
    @JvmStatic
    fun isAvailable(context: Context): Boolean =
        context.checkSelfPermission("android.permission.WRITE_SECURE_SETTINGS") == PackageManager.PERMISSION_GRANTED
}
