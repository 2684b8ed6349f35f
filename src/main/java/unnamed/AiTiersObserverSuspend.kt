/*
 * Drives the AI tiers screen. Variant 0 launches loadChoices(null) in the view model's own scope
 * and then collects uiState into a ScreenRenderer, suspending until it is cancelled. Any other
 * variant wraps a fresh variant-0 instance in repeatOnLifecycle(STARTED), so collection restarts
 * each time the activity reaches STARTED.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.welrizo.v1.ui.form.ScreenRenderer
import app.welrizo.v1.ui.settings.AiTiersActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Variant 0 starts loading and renders the tiers state; any other variant runs it while STARTED.
internal class AiTiersObserverSuspend(private val activity: AiTiersActivity, private val variant: Int) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation argument is dropped; only the byte variant is kept.
     */
    constructor(activity: AiTiersActivity, completion: Continuation<Unit>?, variant: Byte) : this(activity, variant.toInt())

    override suspend fun invoke(scope: CoroutineScope) = perform()

    /**
     * The load runs in viewModelScope, not the collecting scope, so stopping the lifecycle does
     * not cancel it, and each restart launches another loadChoices.
     */
    suspend fun perform() { when (variant) { 0 -> run { (activity.viewModel as AiTiersViewModel).let { viewModel -> viewModel.viewModelScope.launch { viewModel.loadChoices(null) } }; (activity.viewModel as AiTiersViewModel).uiState.collect(ScreenRenderer(activity, 3)) }; else -> run { activity.repeatOnLifecycle(Lifecycle.State.STARTED) { AiTiersObserverSuspend(activity, 0).perform() }
    } } }
}
