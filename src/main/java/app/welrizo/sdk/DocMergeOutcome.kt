/*
 * Pairs a strategy name, kept as a plain string, with a ClipDocSummary.
 */
package app.welrizo.sdk

data class DocMergeOutcome(
  var `strategy`: String,
  var summary: ClipDocSummary,
) {
  companion object
}
