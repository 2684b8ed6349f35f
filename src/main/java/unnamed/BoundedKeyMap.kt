package unnamed

import android.util.Log

/**
 * Custom keys of a crash report (ClipCaptureImporter of kind 7), at most maxEntries of them. Keys
 * and values are trimmed and cut to 1024 characters.
 */
class BoundedKeyMap(@JvmField val maxEntries: Int) {
    private val keys = HashMap<String, String>()

    /** Stores value under key; false when nothing changed or the map is full. */
    @Synchronized
    fun put(key: String, value: String?): Boolean {
        val sanitizedKey = sanitize(key)
        if (keys.size >= maxEntries && !keys.containsKey(sanitizedKey)) {
            Log.w("FirebaseCrashlytics", "Ignored entry \"$key\" when adding custom keys. Maximum allowable: $maxEntries")
            return false
        }
        val sanitizedValue = if (value == null) "" else sanitize(value)
        if (keys[sanitizedKey] == sanitizedValue) {
            return false
        }
        keys[sanitizedKey] = sanitizedValue
        return true
    }

    @Synchronized
    fun snapshot(): Map<String, String> = HashMap(keys)

    private fun sanitize(text: String): String {
        val trimmed = text.trim()
        return if (trimmed.length > 1024) trimmed.substring(0, 1024) else trimmed
    }
}
