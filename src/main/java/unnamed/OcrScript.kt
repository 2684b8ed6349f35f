package unnamed

/** The scripts MlKitOcrEngine picks a recognizer for. */
enum class OcrScript {
    LATIN,
    JAPANESE,
    CHINESE,
    KOREAN,
    DEVANAGARI,
}
