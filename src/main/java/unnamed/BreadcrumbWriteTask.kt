package unnamed

/** Writes one breadcrumb into the crash log. */
class BreadcrumbWriteTask(
    private val core: CrashController,
    private val elapsed: Long,
    private val breadcrumb: String,
) : Runnable {
    override fun run() {
        core.writeToLog(elapsed, breadcrumb)
    }
}
