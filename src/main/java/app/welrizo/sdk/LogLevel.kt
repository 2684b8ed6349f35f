package app.welrizo.sdk

enum class LogLevel {
    INFO;

    companion object
}
