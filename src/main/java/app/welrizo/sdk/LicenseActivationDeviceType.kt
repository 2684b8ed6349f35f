package app.welrizo.sdk

enum class LicenseActivationDeviceType {
    PHONE,
    TABLET,
    TV;

    companion object
}
