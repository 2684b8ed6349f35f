package unnamed

import java.io.BufferedReader

/** A running logcat child process that follows the clipboard service's log, and its reader. */
class LogcatProcess(val process: Process) {
    val reader: BufferedReader = process.inputStream.bufferedReader()

    /** Ends the process; a blocked read on [reader] returns then. */
    fun stop() {
        ProcessTerminator.destroyProcess(process)
    }

    /** The exit code once the process has ended, else null. */
    fun exitCodeOrNull(): Int? = if (process.isAlive) null else process.exitValue()

    companion object {
        fun start(): LogcatProcess = LogcatProcess(
            ProcessBuilder("logcat", "-v", "brief", "-T", "1", "ClipboardService:*", "*:S")
                .redirectErrorStream(true).start()
        )
    }
}
