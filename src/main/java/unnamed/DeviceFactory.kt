package unnamed

import android.content.Context
import android.os.Build
import app.welrizo.sdk.Device
import app.welrizo.sdk.DeviceType
import app.welrizo.sdk.ScreenSize

/** Describes this device as the library's Device record. */
object DeviceFactory {
    /** Maker and model, Android and its release, and the screen size in pixels. */
    @JvmStatic
    fun fromContext(companion: Device.Companion, context: Context): Device {
        val metrics = context.resources.displayMetrics
        return Device(
            name = "${Build.MANUFACTURER} ${Build.MODEL}",
            model = Build.MODEL,
            os = "android",
            osVersion = Build.VERSION.RELEASE,
            type = DeviceType.UNKNOWN,
            screenSize = ScreenSize(metrics.widthPixels.toUInt(), metrics.heightPixels.toUInt())
        )
    }
}
