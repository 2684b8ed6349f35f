package unnamed

import android.Manifest
import android.content.Context
import android.os.Build
import pub.devrel.easypermissions.EasyPermissions

/** Whether the screen-shot source may read the saved images (media images from Android 13 on). */
object AccessChecker {
    @JvmField
    val permission: String =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE

    @JvmStatic
    fun isAllowed(context: Context): Boolean = EasyPermissions.hasPermissions(context, permission)
}
