package app.welrizo.sdk

/**
 * 整備の報告。
 * - [byteSizeFilled]: byte_size を埋めた件数
 * - [previewTypeFilled]: preview_type を埋めた件数
 * - [cancelled]: 整備を途中で打ち切ったか
 */
data class PrepareReport(
    var byteSizeFilled: ULong,
    var previewTypeFilled: ULong,
    var cancelled: Boolean,
) {
    /**
     * Counts are ULong, so they are never negative; equality also compares cancelled.
     */
    companion object
}
