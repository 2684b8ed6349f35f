/*
 * Same fields as ClipIosApp, but a separate type, so values of the two never compare equal.
 */
package app.welrizo.clipboard

data class ClipMacOsApp(var name: String, var bundleId: String, var identifier: String) {
  companion object {}
}
