package unnamed

import android.annotation.SuppressLint
import android.os.Build

/** The vendor ROM (OS skin) the device runs, read from its system properties. */
object RomInfo {
    private val romProps = listOf(
        "miui" to "ro.miui.ui.version.name",
        "hyperos" to "ro.mi.os.version.name",
        "emui" to "ro.build.version.emui",
        "harmonyos" to "hw_sc.build.platform.version",
        "coloros" to "ro.build.version.opporom",
        "funtouchos" to "ro.vivo.os.version",
        "oneui" to "ro.build.version.oneui",
    )

    /** The ROM's name, or null when no vendor ROM property is set. */
    @JvmStatic
    val romName: String?
        get() = romProps.firstOrNull { (_, key) -> !prop(key).isNullOrEmpty() }?.first

    @JvmStatic
    val osName: String?
        get() = romName

    /** The ROM's version, or the Android build's display id when none is set. */
    @JvmStatic
    fun getRomVersion(): String =
        romProps.firstNotNullOfOrNull { (_, key) -> prop(key)?.takeIf { it.isNotEmpty() } } ?: Build.DISPLAY

    @JvmStatic
    fun osVersion(): String = getRomVersion()

    @SuppressLint("PrivateApi")
    private fun prop(key: String): String? = try {
        Class.forName("android.os.SystemProperties").getMethod("get", String::class.java)
            .invoke(null, key) as String?
    } catch (e: Throwable) {
        null
    }
}
