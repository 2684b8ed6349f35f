/*
 * Bundles a username and password with the digest parameters sent alongside them.
 */
package app.welrizo.sdk

data class DigestAuth(
  var `username`: String,
  var password: String,
  var params: DigestParams,
) {
  companion object
}
