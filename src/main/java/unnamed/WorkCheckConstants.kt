package unnamed

/** The log tag and the longest back-off of the check for unfinished work. */
internal object WorkCheckConstants {
    @JvmField
    val TAG: String = WorkLogger.createLogTag("UnfinishedWorkListener")

    /** One hour. */
    const val BACKOFF_MAX_MS: Long = 60L * 60L * 1000L
}
