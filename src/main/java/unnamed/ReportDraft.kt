package unnamed

import app.welrizo.sdk.ReportReason

/**
 * The report being written on the plugin report screen: what is reported ([key]; a [PluginResult]
 * also carries the result text), the reasons offered and the one picked, the user's note, whether
 * the result goes along, and the attempt id kept from a TryAgain answer for the retry.
 */
data class ReportDraft(
    @JvmField val key: VersionedKey,
    @JvmField val reasons: List<ReportReason>,
    @JvmField val reason: ReportReason?,
    @JvmField val text: String,
    @JvmField val includeResult: Boolean,
    @JvmField val attempt: String?,
) {
    /** The result text being reported, or null when the report is not about a result. */
    fun body(): String? = (key as? PluginResult)?.text

    /** The result as sent: [body] cut to at most 8192 UTF-8 bytes, never inside a code point. */
    fun attachment(): String? {
        val body = body() ?: return null
        var end = 0
        var bytes = 0
        while (end < body.length) {
            val cp = body.codePointAt(end)
            val size = String(Character.toChars(cp)).toByteArray(Charsets.UTF_8).size
            if (bytes + size > MAX_RESULT_BYTES) break
            bytes += size
            end += Character.charCount(cp)
        }
        return body.substring(0, end)
    }

    companion object {
        const val MAX_RESULT_BYTES = 8192
    }
}
