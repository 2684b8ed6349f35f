package unnamed

import kotlinx.coroutines.CoroutineScope

/** Holds the main-thread scope the app starts its start-up work in. */
object AppScopeHolder {
    @JvmStatic
    var mainScope: CoroutineScope? = null
}
