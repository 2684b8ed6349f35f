/*
 * Pairs a day value with its count, both held as Long.
 */
package app.welrizo.sdk

data class ClipDailyCount(
  var day: Long,
  var count: Long
) {
  companion object
}
