package unnamed

import kotlinx.coroutines.flow.Flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.welrizo.v1.MainActivity
import app.welrizo.v1.bean.BannerScope
import kotlinx.coroutines.flow.FlowCollector

// `this` == 0 collects the banners; any other value restarts that collection whenever the activity is started.
internal suspend fun BannerLoadCoroutine(`this`: Byte, activity: MainActivity, viewModel: Flow<Any?>) {
    when (`this`) {
        0.toByte() -> {
            val scope = BannerScope.MORE
            val onBanners = FlowCollector { banners -> activity.showBanners(banners) }
            viewModel.banners.collect(ScopedBannerCollector(onBanners, scope))
        }
        else -> {
            // Collection is cancelled whenever the activity drops below STARTED and restarts on
            // the next start; this call suspends until the lifecycle is destroyed.
            activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                BannerLoadCoroutine(0, activity, viewModel)
            }
        }
    }
}
