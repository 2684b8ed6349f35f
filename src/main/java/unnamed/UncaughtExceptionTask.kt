package unnamed

/** Records an uncaught exception in the crash log. */
class UncaughtExceptionTask(
    private val controller: CrashController,
    private val timeMillis: Long,
    private val throwable: Throwable,
    private val thread: Thread,
    private val settings: CrashSettingsProvider,
) : Runnable {
    override fun run() {
        controller.recordFatal(timeMillis, throwable, thread)
    }
}
