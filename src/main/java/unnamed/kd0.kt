package unnamed

import javax.inject.Provider

/**
 * The camera copy's camera pipe: its component [a], the lock [c] its lookups take and [d], true
 * once it is closed.
 */
open class kd0(@JvmField val a: Component) {
    @JvmField
    val c = Any()

    @JvmField
    @Volatile
    var d = false

    /** The pipe's component; [w] gives the config query holder (a [ma0]). */
    interface Component {
        val w: Provider<*>
    }
}
