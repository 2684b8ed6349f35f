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
    var elapsedMs: ULong,
    var usedBackend: String,
) {
    /**
     * Kept empty so extensions can hang off OcrResult; elapsedMs is unsigned.
     */
    public companion object
}
