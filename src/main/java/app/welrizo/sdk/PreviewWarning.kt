package app.welrizo.sdk

/**
 * プレビュー要求 1 件の警告。
 */
data class PreviewWarning(
    var kind: String,
    var host: String?,                     // 対象ホスト（無い場合は null）
    var listed: List<String>,
) {
    /**
     * Equality compares kind, host and listed, treating two null hosts as equal.
     */
    companion object
}
