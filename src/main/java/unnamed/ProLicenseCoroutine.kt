/*
 * Runs one of several ProViewModel coroutine bodies, chosen by switchId, each working through the
 * view model's iapManager or analyticsTracker. Most bodies log failures and return Unit. The
 * fallback body instead returns a Result, and body 2 ends only by cancellation or failure.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

// Several coroutine bodies of ProViewModel share this class; switchId selects the one to run.
class ProLicenseCoroutine(
    val viewModel: ProViewModel,
    val switchId: Byte
) : suspend (CoroutineScope) -> Any? {

    /**
     * The completion argument is dropped; only the view model and the body number are kept.
     */
    constructor(viewModel: ProViewModel, completion: Continuation<Any?>?, switchId: Byte) : this(viewModel, switchId)

    override suspend fun invoke(scope: CoroutineScope): Any? = when (switchId.toInt()) {
        0 -> {
            viewModel.iapManager.refreshPurchases()
            Unit
        }
        1 -> {
            try {
                val tracker = viewModel.analyticsTracker
                withContext(Dispatchers.IO) { tracker.loadLicenseFeatures() }
            } catch (e: Exception) {
                Logger2.logFailure("getLicenseFeatures failed: ", e.message, "ProViewModel")
            }
            Unit
        }
        2 -> {
            // collectLatest cancels a SuspendTaskCoroutine run that is still in progress when a
            // newer update arrives.
            viewModel.analyticsTracker.updates.collectLatest(SuspendTaskCoroutine(viewModel, null, 29) as suspend (Any?) -> Unit)
            error("SharedFlow never completes, this call should never return.")
        }
        3 -> {
            // Nothing is recomputed until both flows have emitted once; after that, a new value
            // from either flow cancels any recompute still running for the previous pair.
            combine(
                viewModel.analyticsTracker.snapshotFlow,
                viewModel.iapManager.billing.purchasesFlow
            ) { s, p -> s to p }.collectLatest { (s, p) -> viewModel.recomputeUiState(s, p) }
            Unit
        }
        4 -> {
            try {
                // Bodies 4 and 5 run the same refresh and differ only in their logged message.
                viewModel.analyticsTracker.refresh(true)
            } catch (e: Exception) {
                Formats.logFailure("recompute refresh failed: ", e.message, "ProViewModel")
            }
            Unit
        }
        5 -> {
            try {
                viewModel.analyticsTracker.refresh(true)
            } catch (e: Exception) {
                Formats.logFailure("refreshLicense failed: ", e.message, "ProViewModel")
            }
            Unit
        }
        else -> {
            val repository = viewModel.iapManager.billing
            // Returned boxed: success holds whether any purchases are present
            try {
                repository.refreshPurchases()
                // The list is read only after refreshPurchases returns; an empty list gives
                // success(false).
                Result.success(repository.purchasesFlow.value.isNotEmpty())
            } catch (e: Exception) {
                Result.failure<Boolean>(e)
            }
        }
    }
}
