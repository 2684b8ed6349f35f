package unnamed

/** The string receiver is the message; each forwards to LogUtil under tag. */
fun String.logVerbose(tag: String) = LogUtil.logVerbose(this, tag)

fun String.logWarning(tag: String) = LogUtil.logWarn(this, tag)

fun String.logException(tag: String, cause: Throwable?) = LogUtil.logException(this, tag, cause)
