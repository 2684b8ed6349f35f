package unnamed

import java.io.Serializable

/**
 * One setup session of the monitoring setup screen: the method (and grant route) being set up,
 * the method in use before, and where the session stands. It is active until it is committed,
 * has failed or was cancelled.
 */
data class MethodTarget(val method: CaptureBackend, val transport: PluginHost?)

/** Where a setup session stands. The screen reads it under the name SessionState. */
enum class MonitoringSessionState {
    AwaitingRequirements,
    Verifying,
    Committed,
    Failed,
    Cancelled,
}

/** Why a session or a click did not go on. */
enum class SessionError {
    RequirementsUnmet,
    VerificationFailed,
    ConcurrentTransaction,
}

/** A step the user must take in another screen before the method can run. */
enum class SetupStep {
    OpenLocalNetwork,
    GrantReadLogs,
    GrantOverlay,
    EnableAccessibility,
    StartShizukuService,
    RequestRootSession,
}

data class MonitoringSession(
    val id: String,
    val previousMethod: CaptureBackend?,
    val target: MethodTarget,
    val state: MonitoringSessionState,
    val resultMethod: CaptureBackend?,
    val failure: SessionError?,
) {
    val isActive: Boolean
        get() = state == MonitoringSessionState.AwaitingRequirements || state == MonitoringSessionState.Verifying
}

/** The grants seen on the device when a session starts or is re-checked. */
data class PermissionSnapshot(
    val hasUsageStats: Boolean,
    val externalLogcatGranted: Boolean,
    val readLogsGranted: Boolean,
    val overlayGranted: Boolean,
    val accessibilityEnabled: Boolean,
)

/** What starting (or re-checking) a session found: a step still missing, or all met. */
sealed class StartOutcome

data class BlockedResult(val requirement: SetupStep) : StartOutcome()

object ReadyResult : StartOutcome()

class StartResult(val session: MonitoringSession, val outcome: StartOutcome)

sealed class SessionEvent

object CancelEvent : SessionEvent(), SetupEvent

data class VerifyEvent(val verified: Boolean) : SessionEvent(), SetupEvent

class TransitionResult(val session: MonitoringSession, val effects: List<SetupEffect>)

/** A click on a plan either starts a session or finds one already running. */
sealed class TransactionResult

class TransactionBusy : TransactionResult()

class TransactionStarted(val session: MonitoringSession, val outcome: StartOutcome) : TransactionResult()

/** The session as kept in the saved-state bundle: ids and enum names only. */
data class SavedSession(
    val id: String,
    val previousMethod: String?,
    val method: String,
    val transport: String?,
    val state: String,
    val resultMethod: String?,
    val failure: String?,
) : Serializable

object SessionTransitions {
    /**
     * The first step the target still lacks, in the order the user takes them, or null when all
     * are met. Logcat reading needs READ_LOGS (granted over ADB or Shizuku, or by root) and the
     * overlay; the Shizuku services need the Shizuku grant; accessibility needs its service on.
     */
    fun firstMissing(target: MethodTarget, support: PermissionSnapshot): SetupStep? = when (target.method) {
        CaptureBackend.LocalLogcat -> when {
            !support.readLogsGranted -> SetupStep.GrantReadLogs
            !support.overlayGranted -> SetupStep.GrantOverlay
            else -> null
        }
        CaptureBackend.Root -> when {
            !support.externalLogcatGranted -> SetupStep.RequestRootSession
            !support.overlayGranted -> SetupStep.GrantOverlay
            else -> null
        }
        CaptureBackend.ShizukuUserService,
        CaptureBackend.ShizukuDirectUserService,
        CaptureBackend.ShizukuDirectExtendedUserService ->
            if (!support.externalLogcatGranted) SetupStep.StartShizukuService else null
        CaptureBackend.Accessibility ->
            if (!support.accessibilityEnabled) SetupStep.EnableAccessibility else null
        CaptureBackend.Unknown -> null
    }

    /** Blocked sessions wait for the missing step; a session with all steps met goes to verify. */
    fun start(session: MonitoringSession, support: PermissionSnapshot): StartResult {
        val missing = firstMissing(session.target, support)
        return if (missing != null) {
            StartResult(session.copy(state = MonitoringSessionState.AwaitingRequirements), BlockedResult(missing))
        } else {
            StartResult(session.copy(state = MonitoringSessionState.Verifying), ReadyResult)
        }
    }

    fun reduce(session: MonitoringSession, event: SessionEvent): TransitionResult = when (event) {
        CancelEvent -> TransitionResult(session.copy(state = MonitoringSessionState.Cancelled), emptyList())
        is VerifyEvent -> if (event.verified) {
            val committed = session.copy(
                state = MonitoringSessionState.Committed,
                resultMethod = session.target.method,
                failure = null,
            )
            TransitionResult(committed, listOf(CommitEffect(session.target)))
        } else {
            val failed = session.copy(state = MonitoringSessionState.Failed, failure = SessionError.VerificationFailed)
            TransitionResult(failed, listOf(ErrorEffect(SessionError.VerificationFailed)))
        }
    }
}
