package app.welrizo.sdk

data class ActivationMeta(
    var ip: String?,
    var userAgent: String?,
    var country: String?,
    var appVersion: String?,
    var sdkVersion: String?
) {
    companion object
}
