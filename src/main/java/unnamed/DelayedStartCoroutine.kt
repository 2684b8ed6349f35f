/*
 * Mode zero calls superviseCapture on the given source; any other byte calls monitorPermission.
 */
package unnamed

internal suspend fun DelayedStartCoroutine(mode: Byte, securePreferences: LocalLogcatSource) {
    when (mode) {
        0.toByte() -> securePreferences.superviseCapture()
        else -> securePreferences.monitorPermission()
    }
}
