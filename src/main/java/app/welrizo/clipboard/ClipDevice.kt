package app.welrizo.clipboard

/**
 * A device clips come from; ips is absent when the device reported none.
 */
data class ClipDevice(
    var id: String,
    var name: String,
    var model: String,
    var os: String,
    var type: String,
    var ips: List<String>?
) {
    companion object
}
