package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.welrizo.v1.MainActivity
import app.welrizo.v1.bean.BannerScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

// `kind` == 0 collects the banners; any other value restarts that collection whenever the activity is started.
class BannerLoadCoroutine(
    private val activity: MainActivity,
    private val viewModel: ScopeProvider,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    // MainActivity passes the continuation slot (always null); it launches the restarting body.
    constructor(activity: MainActivity, viewModel: ScopeProvider, continuation: Continuation<*>?) : this(activity, viewModel, 1)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> {
                val bannerScope = BannerScope.MORE
                val onBanners = FlowCollector<List<Any?>> { banners -> activity.showBanners(banners) }
                viewModel.banners.collect(BannerScopeFilter(onBanners, bannerScope, 0))
            }
            else -> {
                // Collection is cancelled whenever the activity drops below STARTED and restarts on
                // the next start; this call suspends until the lifecycle is destroyed.
                activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    BannerLoadCoroutine(activity, viewModel, 0).invoke(this)
                }
            }
        }
    }
}
