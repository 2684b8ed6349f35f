package app.welrizo.v1.bean

/**
 * 集合颜色配置项。
 * @param key 颜色 key
 * @param color 颜色值
 */
data class CollectionsColor(
    val key: String,
    val color: Int
)
