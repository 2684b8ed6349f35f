package app.welrizo.sdk

enum class ClipPlatform {
    ANDROID;

    companion object
}
