package app.welrizo.v1.bean

/**
 * 自动关闭配置
 */
data class AutoCloseConfig(
    val delayMs: Long = 5000                              // 延迟时间（毫秒）
)
