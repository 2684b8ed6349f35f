/*
 * Groups a required filter expression, scopes that default to an empty list, and a timezone
 * offset.
 */
package app.welrizo.sdk

data class ClipCountRequest(
  // 调用方本地时区偏移，单位秒。
  var tzOffsetSecs: Long,
  var scopes: List<app.welrizo.sdk.ClipScope> = listOf(),
  var filter: app.welrizo.sdk.ClipFilterExpr
) {
  companion object
}
