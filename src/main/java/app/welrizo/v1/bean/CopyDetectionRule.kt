package app.welrizo.v1.bean

/**
 * 复制检测规则
 * 支持多种类型的复制事件识别
 */
data class CopyDetectionRule(
    val id: String,  // 1
    val eventTypes: List<String>, // 2
    val keywordsRef: List<String> = emptyList(), // 3
    val packageNames: List<String>? = null,  // 4
    val excludedPackageNames: List<String>? = null,  // 5
    val classNames: List<String>? = null, // 6
    val comment: String = "", // 7

    // ===== 组合复制辅助字段（全部可选，默认为 null）=====
    // 1) 组合辅助类事件
    val comboAuxiliaryEvents: List<String>? = null, // 8

    // 2) 组合参数
    val comboCount: Int? = null, // 9
    val comboWindowMs: Long? = null, // 10  时间窗（毫秒）
    val comboRequireOrder: Boolean? = null, // 11

    // 3) 组合事件关键词
    val comboKeywords: List<String>? = null, // 12

    // 4) 单事件自定义替换事件
    val customReplaceEvents: List<String>? = null, // 13

    // ===== 置信度 =====
    val confidence: Int? = null, // 14

)
