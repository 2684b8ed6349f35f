package app.welrizo.sdk

/** Reported result count of a query. */
sealed class ClipQueryTotal {
    /** Counted exactly. */
    data class Exact(val count: ULong) : ClipQueryTotal() {
        companion object
    }
    /** At least this many results. */
    data class LowerBound(val count: ULong) : ClipQueryTotal() {
        companion object
    }
    /** No count available. */
    object Unknown : ClipQueryTotal()

    /**
     * A sealed hierarchy, so a `when` over Exact, LowerBound and Unknown needs no else branch.
     */
    companion object
}
