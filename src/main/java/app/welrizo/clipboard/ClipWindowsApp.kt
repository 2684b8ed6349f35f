/*
 * Holds product name, company name, an optional fileDescription and an identifier; only
 * fileDescription may be null.
 */
package app.welrizo.clipboard

data class ClipWindowsApp(
  var productName: String,
  var companyName: String,
  var fileDescription: String?,
  var identifier: String,
) {
  companion object {}
}
