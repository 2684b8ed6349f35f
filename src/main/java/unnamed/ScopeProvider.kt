package unnamed

import android.content.Context
import app.welrizo.v1.bean.ErrorBannerItem
import app.welrizo.v1.bean.ErrorBannerItemKt
import app.welrizo.v1.bean.OverlayBanner
import app.welrizo.v1.bean.PromptType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * The app's banners: the prompts whose condition holds now (fed by the banner sources), one error
 * banner per active prompt, and the overlay banners until they are dismissed. One per app
 * component (its screen listener).
 */
class ScopeProvider(val context: Context) {
    @JvmField
    val prompts = MutableStateFlow<Set<PromptType>>(emptySet())

    @JvmField
    val stateFlow: StateFlow<Set<PromptType>> = prompts

    /** The active prompts' banners, in the order PromptType declares them. */
    @JvmField
    val bannerFlow: Flow<List<ErrorBannerItem>> =
        prompts.map { active -> PromptType.values().filter { it in active }.map { ErrorBannerItemKt.getBannerItem(it) } }

    private val overlays = MutableStateFlow<List<OverlayBanner>>(emptyList())

    @JvmField
    val overlayFlow: StateFlow<List<OverlayBanner>> = overlays

    fun dismiss(id: String) {
        overlays.update { list -> list.filterNot { it.id == id } }
    }
}
