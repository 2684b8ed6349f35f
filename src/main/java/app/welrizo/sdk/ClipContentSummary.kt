package app.welrizo.sdk

/**
 * The private constructor means only this class and its companion create instances.
 */
data class ClipContentSummary private constructor(
  var items: List<ClipItemSummary>,
  var changeTime: ULong,
  var changeCount: ULong,
  var sourceLanguage: String?
) {
  companion object
}
