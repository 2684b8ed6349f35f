/*
 * Caches image conversion results as one JSON map of key to PreferenceValue, stored under a single
 * data store string key. Loads parse the current snapshot, and saves rewrite the whole map.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.firstOrNull

/**
 * 图片转换缓存
 * 负责缓存和加载图片格式转换结果
 */
object ImageConversionCache {
    private val dataStore = ContextProvider.dataStore(TypefaceFileUtil.getApplication())
    private val conversionsKey = stringPreferencesKey("image_conversions")

    private val gson = Gson()

    /**
     * Missing, empty or unparsable JSON yields an empty map rather than an error.
     */
    private fun getConversionMap(prefs: Preferences): Map<String, PreferenceValue> {
        val json = prefs[conversionsKey]
        if (json.isNullOrEmpty()) return emptyMap()
        return try {
            val type = object : TypeToken<Map<String, PreferenceValue>>() {}.type
            gson.fromJson(json, type) ?: emptyMap()
        } catch (_: Exception) {
            emptyMap()
        }
    }

    suspend fun loadConversion(key: String): String? {
        val prefs = dataStore.data.firstOrNull() ?: return null
        return getConversionMap(prefs)[key]?.value
    }

    suspend fun saveConversion(key: String, value: String) {
        val entry = PreferenceValue(key, value)
        dataStore.edit { prefs ->
            val current = getConversionMap(prefs).toMutableMap()
            current[key] = entry
            prefs[conversionsKey] = gson.toJson(current)
        }
    }
}
