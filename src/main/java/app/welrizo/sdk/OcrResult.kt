package app.welrizo.sdk

/**
 * Normalized OCR result.
 *
 * @property fullText Full extracted text.
 * @property elapsedMs Time of the OCR call in milliseconds.
 * @property usedBackend Identifier of the backend that was used.
 */
public data class OcrResult(
    var fullText: String,
    @get:JvmName("getElapsedMs_s_VKNKU") var elapsedMs: ULong,
    var usedBackend: String,
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(fullText: String, elapsedMs: Long, usedBackend: String, marker: Void?) :
        this(fullText, elapsedMs.toULong(), usedBackend)

    /**
     * Kept empty so extensions can hang off OcrResult; elapsedMs is unsigned.
     */
    public companion object
}
