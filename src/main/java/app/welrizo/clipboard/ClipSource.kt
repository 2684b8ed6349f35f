/*
 * Groups an optional app, device, site and sender, any of which may be null.
 */
package app.welrizo.clipboard

data class ClipSource(
  var app: ClipApp?,
  var device: ClipDevice?,
  var site: ClipSite?,
  var sender: ClipSender?
) {
  companion object {}
}
