package unnamed

/** The app's log helpers under the name its Kotlin callers use; each forwards to LogUtil or Logger2. */
object Logger {
    /** Logs message + detail as an error under tag. */
    @JvmStatic
    fun logError(message: String, detail: Any?, tag: String, cause: Throwable?) = Logger2.logError(message, detail, tag, cause)

    /** Logs message + detail as a warning under tag. */
    @JvmStatic
    fun warning(message: String, detail: Any?, tag: String) = Logger2.warn(message, detail, tag, null)

    @JvmStatic
    fun warn(message: String, tag: String, cause: Throwable?) = Logger2.warn(message, "", tag, cause)

    @JvmStatic
    fun logException(message: String, tag: String, cause: Throwable?) = LogUtil.logException(message, tag, cause)

    /** Logs message + detail as info under tag. */
    @JvmStatic
    fun logInfo(message: String, detail: Any?, tag: String) = LogUtil.logInfo(message + detail, tag)

    @JvmStatic
    fun d(message: String, tag: String) = LogUtil.logDebug(message, tag)

    @JvmStatic
    fun e(message: String, tag: String) = LogUtil.logError(message, tag)
}
