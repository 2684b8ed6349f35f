package unnamed

import app.welrizo.v1.bean.PromptType
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** The prompt-to-banner mapping of [PromptViewModel]. */
object PromptBanners {
    /**
     * The prompts whose condition holds and that were not dismissed: ERROR when one of them is a
     * failure prompt, WARNING when one is a warning prompt, NORMAL otherwise; failures are listed first.
     */
    @JvmStatic
    fun summarize(active: Set<PromptType>, dismissed: Set<*>): BannerSummary {
        val shown = active.filter { it !in dismissed }
        val failed = shown.filter { it in PromptViewModel.failedPrompts }
        val warnings = shown.filter { it in PromptViewModel.warningPrompts }
        val level = when {
            failed.isNotEmpty() -> BannerLevel.ERROR
            warnings.isNotEmpty() -> BannerLevel.WARNING
            else -> BannerLevel.NORMAL
        }
        val listed = failed + warnings
        return BannerSummary(level, listed, listed.size)
    }

    /** The banner for [prompts] as it changes, kept in the model's scope; starts at [initial]. */
    @JvmStatic
    fun uiState(model: PromptViewModel, prompts: StateFlow<Set<PromptType>>, initial: BannerSummary): StateFlow<BannerSummary> =
        prompts.map { summarize(it, model.dismissedPrompts) }.stateIn(model.scope, SharingStarted.Eagerly, initial)
}
