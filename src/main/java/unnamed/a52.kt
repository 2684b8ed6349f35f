package unnamed

/** The camera copy's feature-combination query: [Z] is the camera pipe it asks (a [kd0]). */
open class a52 {
    @JvmField
    var Z: Any? = null
}
