package app.welrizo.sdk

data class ActivationHandle(
    var activationId: String,
    var licenseId: String
) {
    companion object
}
