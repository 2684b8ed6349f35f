package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/** Setting flows as the banner conditions read them. */
object SettingFlow {
    /** [source] without consecutive repeats, so a condition is recomputed only on a change. */
    @JvmStatic
    fun create(source: Flow<*>): Flow<Any?> = source.distinctUntilChanged()
}
