package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.welrizo.v1.MainActivity
import app.welrizo.v1.bean.PromptType
import app.welrizo.v1.bean.ErrorBannerItemKt
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * While MainActivity is started, each prompt sent to the prompt model's events opens what
 * resolves it, as a click on its banner does.
 */
class PromptBannerCoroutine(
    private val activity: MainActivity,
    private val promptViewModel: PromptViewModel,
    private val bannerHandler: SnackbarHost,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            promptViewModel.sharedEvents.collect { prompt ->
                bannerHandler.onBannerClicked(activity, ErrorBannerItemKt.getBannerItem(prompt as PromptType))
            }
        }
    }
}
