package app.welrizo.sdk

/**
 * 整備の報告。
 * - [byteSizeFilled]: byte_size を埋めた件数
 * - [previewTypeFilled]: preview_type を埋めた件数
 * - [cancelled]: 整備を途中で打ち切ったか
 */
data class PrepareReport(
    @get:JvmName("getByteSizeFilled_s_VKNKU") var byteSizeFilled: ULong,
    @get:JvmName("getPreviewTypeFilled_s_VKNKU") var previewTypeFilled: ULong,
    var cancelled: Boolean,
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(byteSizeFilled: Long, previewTypeFilled: Long, cancelled: Boolean, marker: Void?) :
        this(byteSizeFilled.toULong(), previewTypeFilled.toULong(), cancelled)

    /**
     * Counts are ULong, so they are never negative; equality also compares cancelled.
     */
    companion object
}
