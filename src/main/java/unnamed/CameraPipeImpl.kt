package unnamed

import javax.inject.Provider

/**
 * The camera copy's camera pipe: its [component], the [lock] its lookups take and [shutdown], true
 * once it is closed.
 */
open class CameraPipeImpl(@JvmField val component: Component) {
    @JvmField
    val lock = Any()

    @JvmField
    @Volatile
    var shutdown = false

    /** The pipe's component; [w] gives the config query holder (a [GraphConfigQueryHolder]). */
    interface Component {
        val w: Provider<*>
    }
}
