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
    public var bytesRead: ULong,
    public var bytesTotal: ULong,
    public var lines: ULong,
    public var graphemes: ULong,
) {
    /**
     * Empty, yet any extension on ClipCodePreviewItem.Companion needs it; Kotlin allows those only
     * when a companion is declared, so removing it breaks them.
     */
    public companion object
}
