package unnamed

/** Runs teardown steps in order. */
object TeardownRunner {

    /** Every step runs even when an earlier one fails; the first failure is thrown at the end. */
    suspend fun runTeardownSequence(vararg steps: suspend () -> Unit) {
        var error: Throwable? = null
        for (step in steps) {
            try {
                step()
            } catch (th: Throwable) {
                val first = error
                if (first == null) error = th else first.addSuppressed(th)
            }
        }
        error?.let { throw it }
    }
}
