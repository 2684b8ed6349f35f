package unnamed

import app.welrizo.v1.bean.WindowConfig
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 8 (SearchBarController.showOverlay): shows the search bar for [query] with [windowConfig];
 * nothing runs once its layout is ready.
 */
class SearchBarShowTask(
    private val controller: SearchBarController,
    private val query: String,
    private val windowConfig: WindowConfig,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.show(query, windowConfig, DefaultLambdas(18))
    }
}

/** Kind 18: the default layout-ready callback of QuickInputWindowInitializer.showWindow; does nothing. */
class DefaultLambdas(@Suppress("UNUSED_PARAMETER") kind: Byte) : (Any?) -> Unit {
    override fun invoke(view: Any?) {
    }
}
