/*
 * Holds six digest fields as strings, and any of them may be null.
 */
package app.welrizo.sdk

data class DigestParams(
  var `realm`: String?,
  var nonce: String?,
  var qop: String?,
  var nc: String?,
  var cnonce: String?,
  var opaque: String?,
) {
  companion object
}
