/*
 * Mutable value holder for the name, appId and identifier strings, none of them nullable.
 */
package app.welrizo.clipboard

data class ClipLinuxApp(var name: String, var appId: String, var identifier: String) {
  companion object {}
}
