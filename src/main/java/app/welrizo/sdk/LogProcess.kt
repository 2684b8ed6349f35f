package app.welrizo.sdk

enum class LogProcess {
    APP;

    companion object
}
