package unnamed

import android.os.Build

/** A controlled self-test diagnostic: the capability facts, why it was written and any error. */
class DiagnosticReport(
    @JvmField val facts: ClipboardCapabilityFacts,
    @JvmField val reason: String?,
    @JvmField val stage: String?,
    @JvmField val error: Throwable?,
) {
    fun toText(): String {
        val sb = StringBuilder("controlled-self-test diagnostic")
        sb.append('\n').append("reason=").append(reason ?: "none")
        if (stage != null) sb.append('\n').append("stage=").append(stage)
        if (error != null) {
            sb.append('\n').append("error=").append(error.javaClass.name)
            error.message?.let { sb.append(": ").append(it) }
        }
        sb.append('\n').append("device=").append(Build.MANUFACTURER).append(' ').append(Build.MODEL)
            .append(" api=").append(Build.VERSION.SDK_INT)
        sb.append('\n').append(facts.toString())
        return sb.toString()
    }
}

object DiagnosticReports {
    @JvmStatic
    @JvmOverloads
    fun create(facts: ClipboardCapabilityFacts, reason: String? = null): DiagnosticReport =
        DiagnosticReport(facts, reason, null, null)

    @JvmStatic
    fun createFailure(facts: ClipboardCapabilityFacts, stage: String, reason: String, error: Throwable): DiagnosticReport =
        DiagnosticReport(facts, reason, stage, error)
}
