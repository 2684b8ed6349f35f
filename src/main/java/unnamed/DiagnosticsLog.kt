package unnamed

import app.welrizo.v1.App
import app.welrizo.sdk.flushLogs

/** Writes the buffered SDK log lines out to the log files. */
object DiagnosticsLog {
    @JvmStatic
    fun flush() {
        if (App.logManager != null) flushLogs()
    }
}
