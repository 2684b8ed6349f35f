/*
 * Pairs a CopyEvent with its copy verdict, confidence score, reason and matched rules.
 */
package app.welrizo.v1.bean.access

data class CopyEventResult(
    val event: CopyEvent,
    val isValidCopy: Boolean,
    val confidence: Int,           // 置信评分
    val reason: String,            // 判定原因
    val matchedRules: List<String>,// 命中的规则/校验名
    val clipboardStrategy: String? = null, // 剪贴板校验策略
    val time: Long = System.currentTimeMillis()
) {
    /**
     * Leaves out the event, rules, strategy and time when printed; time defaults to the moment of
     * construction.
     */
    override fun toString(): String {
        return "CopyEventResult(valid=$isValidCopy, confidence=$confidence, reason=$reason)"
    }
}
