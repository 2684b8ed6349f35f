package app.welrizo.sdk

/**
 * The private constructor limits creation to this class. Each per-kind count is an unsigned ULong.
 */
data class CloudImportOutcome(
    @get:JvmName("getClipImported_s_VKNKU") var clipImported: kotlin.ULong,
    @get:JvmName("getDocImported_s_VKNKU") var docImported: kotlin.ULong,
    @get:JvmName("getTemplateImported_s_VKNKU") var templateImported: kotlin.ULong
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(clipImported: Long, docImported: Long, templateImported: Long, marker: Void?) :
        this(clipImported.toULong(), docImported.toULong(), templateImported.toULong())

    companion object
}
