package app.welrizo.sdk

/**
 * Text recognition running on the device.
 */
interface LocalOcrEngine {
    suspend fun recognize(imageSource: OcrImageSource, languageTags: List<String>): OcrResult

    companion object
}
