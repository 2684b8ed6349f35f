/*
 * Wraps a list of ClipEntry values; data class equality compares the lists element by element.
 */
package app.welrizo.clipboard

data class ClipItem(var entries: List<ClipEntry>) {
  companion object {}
}
