package unnamed

/**
 * How a step run under a deadline ended: [TeardownCompleted], [TeardownTimedOut] (also when the
 * check answered false), or [FailedWithException] with the exception's class name.
 */
interface ExecutionResult

object TeardownCompleted : ExecutionResult {
    override fun toString() = "Completed"
}

object TeardownTimedOut : ExecutionResult {
    override fun toString() = "TimedOut"
}
