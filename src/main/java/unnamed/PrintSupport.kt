package unnamed

import android.content.Context
import android.content.pm.PackageManager

/** Whether the device can print (the system print framework is present). */
fun isPrintAvailable(context: Context): Boolean =
    context.packageManager.hasSystemFeature(PackageManager.FEATURE_PRINTING)
