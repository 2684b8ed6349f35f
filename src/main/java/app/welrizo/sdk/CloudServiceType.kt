package app.welrizo.sdk

enum class CloudServiceType {
    S3,
    WEB_DAV;

    companion object
}
