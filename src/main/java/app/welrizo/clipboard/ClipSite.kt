/*
 * Wraps a single url string; two ClipSite values are equal when their url strings match.
 */
package app.welrizo.clipboard

data class ClipSite(var url: String) {
  companion object {}
}
