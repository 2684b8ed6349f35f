/*
 * Holds a copy-detection configuration read from JSON, with keyword lists keyed first by language
 * code and then by reference name. Keyword lookups either merge one reference across every
 * language or pick the map for the default locale. The locale lookup tries the full language tag,
 * then the bare language, then "en". fromJson and toJson share one Gson instance.
 */
package app.welrizo.v1.bean

import com.google.gson.JsonSyntaxException
import java.util.Locale
import unnamed.AlternateNames
import com.google.gson.Gson
import unnamed.LogUtil
import com.google.gson.reflect.TypeToken

/**
 * 复制检测配置
 * 支持多语言关键词、组合复制识别
 */
data class CopyDetectionConfig(
    @AlternateNames("configVersion") val configVersion: Int,
    @AlternateNames("deviceMatch") val deviceMatch: DeviceMatch? = null,
    @AlternateNames("timeWindowMs") val timeWindowMs: Long,
    @AlternateNames("copyDetectionRules") val copyDetectionRules: List<CopyDetectionRule>,
    @AlternateNames("keywords") val keywords: Map<String, Map<String, List<String>>>,
) {

    /**
     * 汇总所有语言中指定引用的关键词（去重，保持顺序）
     */
    fun getAllKeywordsForRef(ref: String): List<String> {
        // The set drops duplicates but keeps first-seen order, so {"en": ["copy","dup"], "zh":
        // ["copy","复制"]} gives [copy, dup, 复制] in the map's iteration order.
        val allKeywords = mutableSetOf<String>()
        for (languageMap in keywords.values) {
            val keywordList = languageMap[ref] ?: emptyList()
            allKeywords.addAll(keywordList)
        }
        return allKeywords.toList()
    }

    /**
     * 获取当前系统语言代码
     */
    private fun getCurrentLanguageCode(): String {
        val locale = Locale.getDefault()
        val languageTag = locale.toLanguageTag()
        val languageCode = locale.language

        // 优先尝试完整的语言标签 (如 zh-CN)
        if (keywords.containsKey(languageTag)) {
            return languageTag
        }

        // 其次尝试语言代码 (如 zh)
        if (keywords.containsKey(languageCode)) {
            return languageCode
        }

        // 回退到英语
        return "en"
    }

    /**
     * 获取当前语言的关键词列表
     */
    fun getKeywordsForCurrentLanguage(): Map<String, List<String>> {
        val languageCode = getCurrentLanguageCode()
        LogUtil.logDebug("Current language code: $languageCode", "CopyDetectionConfig")

        val languageKeywords = keywords[languageCode]
        // Only "en" can be absent here, since other codes are returned only when present, so this
        // branch yields an empty map.
        if (languageKeywords == null) {
            // 如果没有匹配的语言，回退到英语
            val englishKeywords = keywords["en"]
            return englishKeywords ?: emptyMap()
        }
        return languageKeywords
    }

    /**
     * 转换为 JSON
     */
    fun toJson(): String {
        return gson.toJson(this)
    }

    companion object {
        private val gson = Gson()

        /**
         * 从 JSON 创建配置
         */
        fun fromJson(json: String): CopyDetectionConfig? {
            return try {
                gson.fromJson(
                    json,
                    TypeToken.get(CopyDetectionConfig::class.java)
                )
            } catch (_: JsonSyntaxException) {
                null
            }
        }
    }
}
