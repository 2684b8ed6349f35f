/*
 * Pairs a ClipDevice with an isOnline flag; equality compares both fields.
 */
package app.welrizo.v1.bean

import app.welrizo.clipboard.ClipDevice

data class ClipDeviceWithOnlineStatus(
    val clipDevice: ClipDevice,
    val isOnline: Boolean,
)
