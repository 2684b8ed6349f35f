package unnamed

import app.welrizo.v1.bean.enums.WindowScale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Helpers of the quick panel. */
object PanelUtils {

    /** The window scale to start with for a screen [screenHeightDp] high: the default scale. */
    @JvmStatic
    fun scaleForScreenHeight(@Suppress("UNUSED_PARAMETER") screenHeightDp: Int): WindowScale = WindowScale.Default

    /** Runs [check] off the main thread and returns its answer. */
    @JvmStatic
    suspend fun awaitPermission(check: () -> Boolean): Boolean = withContext(Dispatchers.Default) { check() }
}
