package app.welrizo.sdk

/** Reported result count of a query. */
sealed class ClipQueryTotal {
    /** Counted exactly. */
    data class Exact(@get:JvmName("getCount_s_VKNKU") val count: ULong) : ClipQueryTotal() {
        // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
        // Kotlin's own constructor takes its marker.
        constructor(count: Long, marker: Void?) :
            this(count.toULong())

        companion object
    }
    /** At least this many results. */
    data class LowerBound(@get:JvmName("getCount_s_VKNKU") val count: ULong) : ClipQueryTotal() {
        // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
        // Kotlin's own constructor takes its marker.
        constructor(count: Long, marker: Void?) :
            this(count.toULong())

        companion object
    }
    /** No count available. */
    object Unknown : ClipQueryTotal()

    /**
     * A sealed hierarchy, so a `when` over Exact, LowerBound and Unknown needs no else branch.
     */
    companion object
}
