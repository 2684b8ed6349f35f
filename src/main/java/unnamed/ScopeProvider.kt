package unnamed

import app.welrizo.v1.bean.ErrorBannerItem
import app.welrizo.v1.bean.OverlayBanner
import app.welrizo.v1.bean.PromptType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * The app's banner repository: the error banners shown on the pages (each page keeps those of
 * its scope) and the overlay banners; a dismissed overlay banner is removed by its id. It also
 * holds the prompts whose condition holds now, which the prompt model and the status page read.
 */
class ScopeProvider {
    @JvmField
    val bannerFlow = MutableStateFlow<List<ErrorBannerItem>>(emptyList())

    @JvmField
    val overlayFlow = MutableStateFlow<List<OverlayBanner>>(emptyList())

    val banners: StateFlow<List<ErrorBannerItem>>
        get() = bannerFlow

    @JvmField
    val prompts = MutableStateFlow<Set<PromptType>>(emptySet())

    @JvmField
    val stateFlow: StateFlow<Set<PromptType>> = prompts

    fun dismiss(id: String) {
        overlayFlow.update { list -> list.filter { it.id != id } }
    }
}
