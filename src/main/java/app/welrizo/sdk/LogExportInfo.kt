/*
 * Holds the app version, OS version and device id, each possibly null.
 */
package app.welrizo.sdk

data class LogExportInfo(
    var appVersion: String?,
    var osVersion: String?,
    var deviceId: String?,
) {
    companion object
}
