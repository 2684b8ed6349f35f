/*
 * Wraps one of three suspend jobs in a single callable that a coroutine scope can run. Each
 * secondary constructor fixes the kind and packs its arguments into the shared fields. Kind 0
 * waits, then stops the service with the code. Kind 1 hands the delay and key to the notifier. Any
 * other kind loads a usage summary and publishes loading, result or error states. Continuation
 * arguments are accepted but never stored.
 */
package unnamed

import app.welrizo.v1.readlogs.localadb.LocalAdbGrantService
import app.welrizo.v1.ui.settings.StorageDimensionDetailActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Runs one of three background tasks, chosen by kind.
class BackgroundTaskCoroutine private constructor(
    val kind: Byte,
    val delayOrIndex: Int,
    val target: Any,
    val extra: Any,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The delay is narrowed to Int here and widened back in invoke, so only delays within Int
     * range pass through unchanged.
     */
    constructor(delayMillis: Long, service: LocalAdbGrantService, code: PairingErrorCode, completion: Continuation<*>?) :
        this(0, delayMillis.toInt(), service, code)

    constructor(context: StorageDimensionContext, activity: StorageDimensionDetailActivity, index: Int, completion: Continuation<*>?) :
        this(2, index, context, activity)

    constructor(delayMillis: Long, notifier: QuickPanelNotifier, key: String) :
        this(1, delayMillis.toInt(), notifier, key)

    /**
     * The scope argument is ignored; all work runs through the no-argument invoke.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        when (kind.toInt()) {
            0 -> {
                delay(delayOrIndex.toLong())
                val self = target as LocalAdbGrantService
                val code = extra as PairingErrorCode
                self.failAndStop(code)
            }
            1 -> {
                val self = target as QuickPanelNotifier
                self.dismissAfter(delayOrIndex.toLong(), extra as String)
            }
            else -> {
                val self = target as StorageDimensionContext
                val activity = extra as StorageDimensionDetailActivity
                val uiState = self.uiState
                // Falls back to a default state when none has been set yet.
                val current = uiState.get() ?: DimensionDetailState(null, null, 6)
                // Publishes the loading state for this dimension before the load starts.
                uiState.set(DimensionDetailState.copy(current, true, self.dimension, null, 8))
                try {
                    val summary = loadUsageSummary(activity, self.dimension)
                    uiState.set(DimensionDetailState(self.dimension, summary.items, 0))
                    // Only the SourceApp dimension passes the index on to updateSourceApps.
                    if (self.dimension == DataDimension.SourceApp) {
                        self.updateSourceApps(delayOrIndex, summary.items)
                    }
                } catch (t: Exception) {
                    "load error: $t".logException("StorageDimensionDetailViewModel", null)
                    // Re-reads the state instead of reusing current, since it may have changed
                    // while loading.
                    val latest = uiState.get() ?: DimensionDetailState(null, null, 6)
                    uiState.set(DimensionDetailState.copy(latest, false, null, t, 2))
                }
            }
        }
    }
}
