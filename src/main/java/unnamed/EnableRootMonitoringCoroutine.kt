/*
 * Turns on root-based clipboard monitoring when a request matches. run checks the action string,
 * feature value, module name and the app's signing certificate. If any check fails it returns
 * Rejected and changes nothing. Otherwise it builds a fresh setup transaction for the Root
 * backend, advances its requirements and applies a root-granted event. Only a committed Root
 * outcome lets it save background monitoring as enabled.
 */
package unnamed

import android.app.Application
import java.util.UUID

class EnableRootMonitoringCoroutine(
    private val owner: RootActivationViewModel,
    private val action: String,
    private val feature: Int,
    private val module: String,
) {

    suspend fun run(): SaveStatus {
        val application: Application = owner.getApplication()

        // The certificate check runs even when the other conditions already fail.
        val isValid = ClipboardModuleUtils.isSigningCertValid(application)

        return if (action == "app.welrizo.v1.action.ENABLE_ROOT_MONITORING" &&
            feature == 1 &&
            module == "app.welrizo.module.clipboard" &&
            isValid
        ) {

            val configCapability = MonitoringPreferences.readMethod(
                ContextProvider.dataStore(application)
            )
            val candidate = CaptureSetupCandidate(
                backend = CaptureBackend.Root,
                host = null
            )

            // Each run starts a new transaction with a random id, in the awaiting-requirements
            // state, using the monitoring method read from the data store.
            val transaction = CaptureSetupTransaction(
                UUID.randomUUID().toString(),
                configCapability,
                candidate,
                InstallState.AwaitingRequirements,
                null,
                null
            )
            val advanced =
                TypedAdapter.advanceRequirements(transaction, ResolverCapabilities())

            // The transition must end committed with the Root backend. Otherwise it throws and
            // background monitoring is never enabled.
            val finalState = TypedAdapter.reduceState(advanced.transaction, RootGrantedEvent)

            if (finalState !is FinishedTransition || finalState.outcome != CommittedOutcome(CaptureBackend.Root)) {
                throw IllegalStateException("Check failed.")
            }

            // This line is reached only after the outcome check passes, and the run then returns
            // Saved.
            QuickInputSettings.setClipboardBackgroundMonitoring(ContextProvider.dataStore(application), true)

            SaveStatus.Saved
        } else {
            SaveStatus.Rejected
        }
    }
}
