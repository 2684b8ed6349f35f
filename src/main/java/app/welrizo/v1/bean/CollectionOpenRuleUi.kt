package app.welrizo.v1.bean

/**
 * UI 展示用数据类。
 * @param isDangling true 表示 collectionId 对应的集合已不存在。
 */
data class CollectionOpenRuleUi(
    val id: String,                 // 规则ID
    val collectionId: String?,      // 所属剪切板ID
    val collectionName: String,     // 剪切板名称
    val collectionColor: String?,   // 剪切板颜色
    val apps: List<String>,         // 包名列表
    val appsSummary: String,        // 应用名称摘要
    val enabled: Boolean,           // 当前是否启用
    val isDangling: Boolean = false // 是否悬空
)
