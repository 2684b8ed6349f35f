package app.welrizo.v1.bean

import app.welrizo.v1.bean.enums.AnimationDirection

/**
 * 抽屉动画配置
 */
data class AnimationConfig(
    val entranceDuration: Long = 300,      // 召回动画时长（毫秒）
    val exitDuration: Long = 200,          // 收纳动画时长（毫秒）
    val returnDuration: Long = 300,        // 返回动画时长（毫秒）
    val defaultDirection: AnimationDirection = AnimationDirection.LEFT_TO_RIGHT,  // 默认展开方向
    val slideDistance: Float = 300f        // 滑动距离
)
