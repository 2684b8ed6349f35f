package unnamed

/** Holds the camera copy's config query [query] (null until it is set up). */
open class GraphConfigQueryHolder {
    @JvmField
    var query: Query? = null

    /** Asks whether a camera graph config is supported; answers a [ConfigQueryResult]. */
    fun interface Query {
        fun ask(request: Any?): Any?
    }
}
