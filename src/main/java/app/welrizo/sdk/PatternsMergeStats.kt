package app.welrizo.sdk

/**
 * All counts are unsigned, so none can ever be negative.
 */
data class PatternsMergeStats(
    var `added`: kotlin.ULong,
    var `updated`: kotlin.ULong,
    var `deleted`: kotlin.ULong,
    var `ignored`: kotlin.ULong,
    var `errors`: kotlin.ULong
) {
    companion object
}
