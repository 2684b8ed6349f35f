package unnamed

/**
 * The capture setup's transaction steps (TypedAdapter.reduceState, advanceRequirements,
 * nextOnboardingStep): what the setup is handed, how it goes on and how it ends.
 */

/** The step the capture setup asks for next: Complete, then one per PermissionType in its order. */
enum class OnboardingStep {
    Complete,
    SelectBackend,
    GrantLocalNetwork,
    GrantReadLogs,
    GrantOverlay,
    GrantAccessibility,
    GrantShizukuUserService,
    GrantRoot,
}

/** What TypedAdapter.reduceState is handed: CancelEvent, CapabilitiesEvent, VerifyEvent or RootGrantedEvent. */
interface SetupEvent

data class CapabilitiesEvent(val capabilities: ResolverCapabilities) : SetupEvent

object RootGrantedEvent : SetupEvent

/** How a finished setup ended: CommittedOutcome, CancelledOutcome or FailedWithReason. */
interface SetupOutcome

data class CommittedOutcome(val backend: CaptureBackend) : SetupOutcome

object CancelledOutcome : SetupOutcome

/** One setup step: it goes on (ContinueResult, with its action) or it finished (FinishedTransition). */
interface SetupTransition

data class FinishedTransition(val transaction: CaptureSetupTransaction, val outcome: SetupOutcome) : SetupTransition

/** What the screen does when the setup goes on: RunSetupAction (take a step) or RefreshSetupAction (verify). */
interface SetupAction

object RefreshSetupAction : SetupAction
