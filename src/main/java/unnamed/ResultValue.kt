package unnamed

/** The outcome of running the notification permission grant command. */
sealed interface ResultValue

/** The command could not be started. */
object DefaultResult : ResultValue

/** The command did not finish in time and was destroyed. */
object TimeoutResult : ResultValue

/** The command finished with [exitCode]. */
data class CodeResult(@JvmField val exitCode: Int) : ResultValue
