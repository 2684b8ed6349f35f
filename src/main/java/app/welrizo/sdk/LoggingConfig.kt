/*
 * Mutable data holder for logging settings, where ignoreModules may be null.
 */
package app.welrizo.sdk

data class LoggingConfig(
    var dir: String,
    var process: LogProcess,
    var level: LogLevel,
    var console: Boolean,
    var ignoreModules: List<String>?,
)
