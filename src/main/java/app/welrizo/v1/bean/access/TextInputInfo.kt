package app.welrizo.v1.bean.access

import android.graphics.Rect

/**
 * 用于检测文本输入框的信息
 */
data class TextInputInfo(
    val selectionStart: Int,
    val selectionEnd: Int,
    val text: CharSequence,
    val hint: CharSequence?,
    val isShowingHintText: Boolean,
    val untouchableZone: UntouchableTextZone?,  // 禁剪区
    val bounds: Rect?
)
