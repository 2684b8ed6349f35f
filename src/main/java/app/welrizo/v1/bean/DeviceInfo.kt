package app.welrizo.v1.bean

import android.os.Build
import android.text.TextUtils
import java.util.Locale
import unnamed.RomInfo

/**
 * 设备信息
 *
 * @property manufacturer 制造商信息
 * @property romType      ROM 类型
 * @property romTypeVersion ROM 版本号
 * @property sdkVersion    Android 的 SDK 版本号
 */
data class DeviceInfo(
    val manufacturer: String,
    val romType: String,
    val romTypeVersion: String,
    val sdkVersion: Int
) {

    override fun toString(): String {
        return "Device(manufacturer=$manufacturer, rom=$romType, romTypeVersion=$romTypeVersion, sdk=$sdkVersion)"
    }

    companion object {
        /**
         * 返回当前设备信息。
         */
        val currentDevice: DeviceInfo
            get() {
                // A new instance is built on every access, so each read queries Build and RomInfo
                // again.
                return DeviceInfo(
                    Build.MANUFACTURER.lowercase(Locale.ROOT),
                    detectRomType(),
                    RomInfo.getRomVersion(),
                    Build.VERSION.SDK_INT
                )
            }

        // 未识别到 ROM 名称时视为 aosp
        private fun detectRomType(): String {
            val romType: String? = RomInfo.romName
            // A null or empty ROM name maps to aosp.
            if (TextUtils.isEmpty(romType ?: "")) return "aosp"
            return (romType ?: "").lowercase(Locale.ROOT)
        }
    }
}
