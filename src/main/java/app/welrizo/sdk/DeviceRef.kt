/*
 * Pairs a device's display name with an id that may be null.
 */
package app.welrizo.sdk

data class DeviceRef(
  var `displayName`: String,
  var `deviceId`: String?,
) {
  companion object
}
