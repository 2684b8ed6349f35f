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

        val isValid = ClipboardModuleUtils.isSigningCertValid(application)

        // The exact action, feature 1, the clipboard module and a valid signing certificate are
        // all required. Otherwise it returns Rejected and changes no settings.
        return if (action == "app.welrizo.v1.action.ENABLE_ROOT_MONITORING" &&
            feature == 1 &&
            module == "app.welrizo.module.clipboard" &&
            isValid
        ) {

            val configCapability = QuickInputSettings.getClipboardPermissionMethod(
                ContextProvider.dataStore(application)
            )
            val candidate = CaptureSetupCandidate(
                backend = CaptureBackend.Root,
                permissionCapabilities = null
            )

            val transaction = CaptureSetupTransaction(
                operationId = UUID.randomUUID().toString(),
                candidate = candidate,
                state = InstallState.AwaitingRequirements,
                preferredBackend = configCapability
            )
            val (advancedTransaction, effects) =
                MediaFileBatch.advanceRequirements(transaction, ResolverCapabilities())

            // The transition must end in ApplyFinal with the Root backend. Otherwise it throws and
            // background monitoring is never enabled.
            val finalState = MediaFileBatch.transition(Started(advancedTransaction, effects).transaction, StartEvent)

            if (finalState !is ApplyFinal || finalState.backend !is Root) {
                throw IllegalStateException("Check failed.")
            }

            // Reached only after the state check has passed.
            QuickInputSettings.setClipboardBackgroundMonitoring(ContextProvider.dataStore(application))

            SaveStatus.Saved
        } else {
            SaveStatus.Rejected
        }
    }
}
