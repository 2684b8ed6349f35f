package app.welrizo.sdk

/**
 * Source of the image to run OCR on.
 *
 * ## Variants
 *
 * - [Path] — read the bytes from a filesystem path.
 * - [Bytes] — pass raw bytes directly.
 */
public sealed class OcrImageSource {

    /**
     * Filesystem path to the source image file.
     *
     * @property path Path to the image file.
     */
    public data class Path(val path: String) : OcrImageSource() {
        public companion object
    }

    /**
     * Raw in-memory bytes of an encoded image.
     *
     * @property data The encoded image bytes.
     */
    public data class Bytes(public val data: ByteArray) : OcrImageSource() {
        /**
         * Data class equality uses array identity here: two Bytes with equal contents are equal
         * only when they share one array.
         */
        public companion object
    }

    public companion object
}
