package unnamed

/** The camera copy's feature-combination query: [cameraPipe] is the camera pipe it asks (a [CameraPipeImpl]). */
open class FeatureCombinationQueryImpl {
    @JvmField
    var cameraPipe: Any? = null
}
