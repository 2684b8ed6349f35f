package unnamed

import android.util.Log

/**
 * The crash log: breadcrumbs and fatal exceptions, each with its time since startTime. Writes run on
 * workers.commonWorker.
 */
class CrashController(@JvmField val startTime: Long, @JvmField val workers: CrashWorkers) {

    private val logLines = ArrayDeque<String>()

    /** Keeps the last MAX_LINES entries. */
    @Synchronized
    fun writeToLog(elapsed: Long, message: String) {
        if (logLines.size == MAX_LINES) {
            logLines.removeFirst()
        }
        logLines.addLast("$elapsed $message")
    }

    @Synchronized
    fun logLines(): List<String> = logLines.toList()

    fun recordFatal(timeMillis: Long, th: Throwable, thread: Thread) {
        writeToLog(timeMillis - startTime, "Fatal exception on thread ${thread.name}: ${Log.getStackTraceString(th)}")
    }

    companion object {
        const val MAX_LINES = 64

        /** The app-exception marker files (".ae" names). */
        @JvmField
        val SESSION_FILTER = PrefixFileFilter(1.toByte())
    }
}
