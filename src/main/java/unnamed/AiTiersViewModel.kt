package unnamed

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.welrizo.sdk.AiChoicesInfo
import app.welrizo.sdk.ServiceTarget
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The Default Models screen state.
 *
 * - [loading] while the fetch runs.
 * - [loadError] is set when that fetch failed.
 */
data class AiTierState(
    val loading: Boolean = true,
    val loadError: LabelItem? = null,
    val choices: List<ProviderRow> = emptyList(),
    val ai: AiChoicesInfo? = null,
    val defaultMissing: Boolean = true,
    /** The label handed to [AiTiersViewModel.loadChoices]. */
    val loadErrorDetail: LabelItem? = null,
)

/**
 * Loads the default models and lets the user change them.
 */
class AiTiersViewModel(
    savedStateHandle: SavedStateHandle,
    private val kitProvider: PluginHost2,
) : BaseViewModel() {

    /**
     * The tier index comes from the saved state under "tier"; an unknown index falls back to the
     * default tier.
     */
    @JvmField
    val tier: AiTier = AiTier.entries.getOrNull(savedStateHandle.get<Int>("tier") ?: 0)
        ?: AiTier.Default

    /**
     * Starts in the loading state, but with defaultMissing set to false so no missing-default
     * notice shows before the first load finishes.
     */
    private val _state = MutableStateFlow(AiTierState(defaultMissing = false))
    val uiState: StateFlow<AiTierState> = _state.asStateFlow()

    /** Loads the provider list, the current choices and the overview. */
    suspend fun loadChoices(detail: LabelItem?) {
        try {
            val kit = kitProvider.ensureKit()
            val servicesJson = kit.serviceValues("llm", ServiceTarget.Global)
            val choices = JsonParser.parseProviderList(servicesJson)
            val ai = kit.aiChoices()
            val defaultMissing = kit.aiOverview().defaultMissing
            // Replaces the whole state, so a loadError from an earlier failed attempt is cleared
            // on success.
            _state.value = AiTierState(
                loading = false,
                choices = choices,
                ai = ai,
                defaultMissing = defaultMissing,
                loadErrorDetail = detail,
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the generic catch below does not turn a cancelled load
            // into an error state.
            throw e
        } catch (e: Exception) {
            Log.e("AiTiersVM", "the default models did not load", e)
            // Keeps any earlier choices and ai, and only ends loading and sets the mapped error
            // label.
            _state.update { it.copy(loading = false, loadError = ErrorMapper.describeFailure(e, null).first) }
        }
    }

    /** Records the choice the user just made; Java callers call it launch. */
    @JvmName("launch")
    fun updateChoices(transform: (AiChoicesInfo) -> AiChoicesInfo) {
        // Before a successful load, ai is null and the user's change is dropped.
        val ai = _state.value.ai ?: return
        val updated = transform(ai)
        // A transform that returns an equal value causes no state update.
        if (updated == ai) return
        viewModelScope.launch {
            _state.update { it.copy(ai = updated) }
        }
    }
}
