package unnamed

/** Holds the camera copy's config query [d] (null until it is set up). */
open class ma0 {
    @JvmField
    var d: Query? = null

    /** Asks whether a camera graph config is supported; answers a [ConfigQueryResult]. */
    fun interface Query {
        fun a(request: Any?): Any?
    }
}
