package unnamed

/** Whether the app has a started activity (the process is in the foreground). */
object ProcessState {
    @JvmField
    @Volatile
    var isInForeground = false
}
