/*
 * Pairs a millisecond update time with an id; data-class equality compares both.
 */
package app.welrizo.sdk

data class ClipCursor(
  var updatedAtMs: Long,
  var id: String
) {
  companion object
}
