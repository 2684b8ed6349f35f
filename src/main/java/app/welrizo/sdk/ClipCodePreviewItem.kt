package app.welrizo.sdk

import app.welrizo.clipboard.ClipData

/**
 * Preview result: a small code excerpt + metadata for a code item.
 *
 * @property data preview payload
 * @property value the excerpt text
 * @property language language label
 * @property languageColor [ClipColor] for the language chip (or null)
 * @property bytesRead bytes read for the preview
 * @property bytesTotal total text bytes
 * @property lines line count
 * @property graphemes grapheme-cluster count
 */
public data class ClipCodePreviewItem(
    public var data: ClipData,
    public var value: String,
    public var language: String,
    public var languageColor: ClipColor?,
    public @get:JvmName("getBytesRead_s_VKNKU") var bytesRead: ULong,
    public @get:JvmName("getBytesTotal_s_VKNKU") var bytesTotal: ULong,
    public @get:JvmName("getLines_s_VKNKU") var lines: ULong,
    public @get:JvmName("getGraphemes_s_VKNKU") var graphemes: ULong,
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(data: ClipData, value: String, language: String, languageColor: ClipColor?, bytesRead: Long, bytesTotal: Long, lines: Long, graphemes: Long, marker: Void?) :
        this(data, value, language, languageColor, bytesRead.toULong(), bytesTotal.toULong(), lines.toULong(), graphemes.toULong())

    /**
     * Empty, yet any extension on ClipCodePreviewItem.Companion needs it; Kotlin allows those only
     * when a companion is declared, so removing it breaks them.
     */
    public companion object
}
