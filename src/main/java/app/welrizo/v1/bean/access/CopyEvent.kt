/*
 * Holds one captured accessibility event's text fields, plus a score and the names of the rules it
 * triggered.
 */
package app.welrizo.v1.bean.access

import android.view.accessibility.AccessibilityEvent

data class CopyEvent(
    val timestamp: Long,
    val eventType: String,
    val sourcePackage: String?,
    val text: String?,
    val className: String?,
    val contentDescription: String?,
    val score: Int = 0,
    val triggeredRules: List<String> = emptyList(),
    val originalAccessibilityEvent: AccessibilityEvent? = null // 保存原始 AccessibilityEvent
) {
    /**
     * Leaves out the text, class name, content description and raw event when printed.
     */
    override fun toString(): String {
        return "CopyEvent(time=$timestamp, type=$eventType, pkg=$sourcePackage, score=$score, rules=$triggeredRules)"
    }
}
