/*
 * Holds nullable clipboard detection settings and resolves each one to a concrete value: an unset
 * monitor time falls back to 3000 ms and an unset immediate-check score falls back to 80.
 * getTimeoutByScore walks the scoreBasedTimeout entries and parses each "min-max" key. It returns
 * the timeout of the first inclusive range that contains the score, or the default timeout if none
 * does.
 */
package app.welrizo.v1.bean

import unnamed.AlternateNames

/**
 * 剪切板检测策略配置
 */
data class ClipboardDetectionStrategy(
    @field:AlternateNames("immediateCheckMinScore")
    val immediateCheckMinScore: Int? = null,

    @field:AlternateNames("defaultMonitorTimeMs")
    val defaultMonitorTimeMs: Long? = null,

    @field:AlternateNames("ruleStrategies")
    // 规则ID到策略的映射
    val ruleStrategies: Map<String, ClipboardDetectionType>? = null,

    @field:AlternateNames("scoreBasedTimeout")
    // 根据得分范围的超时配置（key: "min-max", value: 超时时间ms）
    val scoreBasedTimeout: Map<String, Long>? = null
) {
    // 默认超时时间（毫秒）
    val defaultTimeout: Long get() = defaultMonitorTimeMs ?: 3000L

    // 立即检测的最小得分（默认80分）
    val immediateCheckMinScoreOrDefault: Int get() = immediateCheckMinScore ?: 80

    /**
     * 根据得分获取对应的延时检测时间
     * @param score 得分
     * @return 延时检测时间（毫秒）
     */
    fun getTimeoutByScore(score: Int): Long {
        scoreBasedTimeout?.let { timeouts ->
            // 查找匹配的得分区间
            for ((range, timeout) in timeouts) {
                // A malformed key parses as 0..100, so it matches every score from 0 to 100.
                val (min, max) = parseScoreRange(range)
                if (score in min..max) {
                    // The first match wins, so overlapping ranges resolve by the map's iteration
                    // order.
                    return timeout
                }
            }
        }
        // 如果没有找到匹配的区间，返回默认超时时间
        return defaultTimeout
    }

    /**
     * 解析得分区间字符串
     * @param rangeStr 区间字符串，如 "80-100"
     * @return Pair<min, max>，解析失败时为 (0, 100)
     */
    private fun parseScoreRange(rangeStr: String): Pair<Int, Int> {
        return try {
            // A negative bound such as "-5-10" splits into three parts and falls back to 0..100.
            val parts = rangeStr.split("-")
            if (parts.size == 2) {
                Pair(parts[0].toInt(), parts[1].toInt())
            } else {
                Pair(0, 100)
            }
        } catch (_: Exception) {
            Pair(0, 100)
        }
    }
}
