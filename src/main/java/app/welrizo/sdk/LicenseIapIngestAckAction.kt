package app.welrizo.sdk

enum class LicenseIapIngestAckAction {
    FINISH;

    companion object
}
