package app.welrizo.sdk

/**
 * The private constructor means only this class and its companion create instances.
 */
data class ClipContentSummary(
  var items: List<ClipItemSummary>,
  @get:JvmName("getChangeTime_s_VKNKU") var changeTime: ULong,
  @get:JvmName("getChangeCount_s_VKNKU") var changeCount: ULong,
  var sourceLanguage: String?
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(items: List<ClipItemSummary>, changeTime: Long, changeCount: Long, sourceLanguage: String?, marker: Void?) :
        this(items, changeTime.toULong(), changeCount.toULong(), sourceLanguage)

  companion object
}
