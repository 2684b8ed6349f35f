package unnamed

import android.content.pm.PackageManager
import rikka.shizuku.Shizuku

/** Whether the Shizuku service runs and has granted this app its permission. */
object RShizuku {
    @JvmStatic
    fun isAvailable(): Boolean = try {
        Shizuku.pingBinder() && !Shizuku.isPreV11() &&
            Shizuku.checkSelfPermission() == PackageManager.PERMISSION_GRANTED
    } catch (e: Throwable) {
        false
    }
}
