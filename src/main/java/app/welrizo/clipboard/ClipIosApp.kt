/*
 * Mutable value holder for the name, bundleId and identifier strings, none of them nullable.
 */
package app.welrizo.clipboard

data class ClipIosApp(var name: String, var bundleId: String, var identifier: String) {
  companion object {}
}
