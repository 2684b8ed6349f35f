package unnamed

import android.content.Context
import android.os.Build

/** A monitoring method with the route its READ_LOGS grant takes (null: none, or not logcat). */
data class MonitoringSetupPlan(val method: CaptureBackend, val transport: PluginHost?)

/** How the current method runs: Unknown when there is none or it can't be checked (root). */
enum class MethodHealth {
    Unknown,
    Healthy,
    Unhealthy,
}

/** Which list the setup screen shows. */
enum class MonitoringSetupTab {
    AllMethods,
}

/** What a method offers now: Read is ready to run as it is, Setup needs steps, Unavailable can't run here. */
enum class ChoiceState {
    Read,
    Setup,
    Unavailable,
}

/** The plan the user picked in the chooser, if any; it wins over the built recommendation. */
class ChooserState(var selected: MonitoringSetupPlan?)

class MethodChoice(val plan: MonitoringSetupPlan, val state: ChoiceState)

class MethodChoices(val choices: List<MethodChoice>, val recommended: MonitoringSetupPlan?)

/** The device facts the choices and the compatibility notes depend on. */
data class DeviceSupport(
    val manufacturer: String,
    val sdkInt: Int,
    val shizukuAvailable: Boolean,
)

/** The method in use, how it runs, its grant route and the device it runs on. */
class MonitoringStatus(
    val method: CaptureBackend?,
    val health: MethodHealth,
    val transport: PluginHost?,
    val support: DeviceSupport,
) {
    companion object {
        @JvmStatic
        fun create(context: Context, method: CaptureBackend?, health: MethodHealth, transport: PluginHost?): MonitoringStatus {
            val support = DeviceSupport(
                Build.MANUFACTURER ?: "",
                Build.VERSION.SDK_INT,
                runCatching { RShizuku.isAvailable() }.getOrDefault(false),
            )
            return MonitoringStatus(method, health, transport, support)
        }
    }
}

object MethodChoiceBuilder {
    /** Every plan the screen lists, in the order the families show them. */
    val allPlans: List<MonitoringSetupPlan> = listOf(
        MonitoringSetupPlan(CaptureBackend.LocalLogcat, PluginHost.Shizuku),
        MonitoringSetupPlan(CaptureBackend.ShizukuUserService, null),
        MonitoringSetupPlan(CaptureBackend.ShizukuDirectUserService, null),
        MonitoringSetupPlan(CaptureBackend.ShizukuDirectExtendedUserService, null),
        MonitoringSetupPlan(CaptureBackend.LocalLogcat, PluginHost.OnDeviceWirelessAdb),
        MonitoringSetupPlan(CaptureBackend.LocalLogcat, PluginHost.PcWirelessAdb),
        MonitoringSetupPlan(CaptureBackend.LocalLogcat, PluginHost.PcUsbAdb),
        MonitoringSetupPlan(CaptureBackend.Accessibility, null),
        MonitoringSetupPlan(CaptureBackend.Root, null),
    )

    /**
     * The current plan is Read when it runs healthy. Wireless debugging on the device needs
     * Android 11; the Shizuku plans need Shizuku installed and running. The chooser's pick is
     * recommended first; then the current plan as below; then the first other plan that can be
     * set up here.
     */
    fun build(mode: MonitoringSetupMode, status: MonitoringStatus, chooser: ChooserState): MethodChoices {
        val current = status.method?.let { MonitoringSetupPlan(it, status.transport) }
        val support = status.support
        val choices = allPlans.map { plan ->
            val state = when {
                plan == current && status.health == MethodHealth.Healthy -> ChoiceState.Read
                plan.transport == PluginHost.OnDeviceWirelessAdb && support.sdkInt < Build.VERSION_CODES.R ->
                    ChoiceState.Unavailable
                (plan.transport == PluginHost.Shizuku || plan.method.isShizukuService()) && !support.shizukuAvailable ->
                    ChoiceState.Unavailable
                else -> ChoiceState.Setup
            }
            MethodChoice(plan, state)
        }
        // A healthy current plan is kept unless the user came to change it; repairing offers the
        // current plan again whenever it can run here.
        val keepCurrent = current != null && when (mode) {
            MonitoringSetupMode.ChangeMethod -> false
            MonitoringSetupMode.RepairCurrent -> choices.any { it.plan == current && it.state != ChoiceState.Unavailable }
            MonitoringSetupMode.InitialSetup -> choices.any { it.plan == current && it.state == ChoiceState.Read }
        }
        val recommended = chooser.selected
            ?: (if (keepCurrent) current else null)
            ?: choices.firstOrNull { it.state != ChoiceState.Unavailable && it.plan != current }?.plan
        return MethodChoices(choices, recommended)
    }

    private fun CaptureBackend.isShizukuService(): Boolean =
        this == CaptureBackend.ShizukuUserService ||
            this == CaptureBackend.ShizukuDirectUserService ||
            this == CaptureBackend.ShizukuDirectExtendedUserService
}

/** What the screen must do after a session step. */
sealed class SetupEffect

data class RequirementEffect(val requirement: SetupStep, val target: MethodTarget) : SetupEffect()

data class VerifyEffect(val method: CaptureBackend) : SetupEffect()

object NoOpEffect : SetupEffect()

object RefreshEffect : SetupEffect()

data class CommitEffect(val target: MethodTarget) : SetupEffect()

object FinishEffect : SetupEffect()

data class ErrorEffect(val error: SessionError) : SetupEffect()

/**
 * The setup screen's state that outlives recreation (kept by the view model): the current status,
 * the choices built from it, and the running session with its last start outcome.
 */
class MonitoringSetupPresenter {
    lateinit var status: MonitoringStatus
    lateinit var chooser: ChooserState
    lateinit var mode: MonitoringSetupMode
    lateinit var tab: MonitoringSetupTab
    lateinit var choices: MethodChoices
    var session: MonitoringSession? = null
    var lastResult: StartOutcome? = null
    var awaitingExternal: Boolean = false
    var verifying: Boolean = false

    /**
     * A missing step is sent to its screen, and the session then waits for the user to come back.
     * Coming back with the step still missing ends the wait with RequirementsUnmet instead of
     * sending the user there again. With all steps met the method is verified.
     */
    fun applyStart(outcome: StartOutcome): List<SetupEffect> {
        val wasAwaiting = awaitingExternal
        lastResult = outcome
        val target = session?.target ?: return emptyList()
        return when (outcome) {
            is BlockedResult -> if (wasAwaiting) {
                awaitingExternal = false
                listOf(ErrorEffect(SessionError.RequirementsUnmet))
            } else {
                awaitingExternal = true
                listOf(RequirementEffect(outcome.requirement, target))
            }
            ReadyResult -> {
                awaitingExternal = false
                verifying = true
                listOf(VerifyEffect(target.method))
            }
        }
    }

    fun applyTransition(result: TransitionResult): List<SetupEffect> {
        session = result.session
        if (!result.session.isActive) {
            lastResult = null
            awaitingExternal = false
        }
        return result.effects
    }

    /** A new status rebuilds the choices for it. */
    fun updateStatus(status: MonitoringStatus) {
        this.status = status
        choices = MethodChoiceBuilder.build(mode, status, chooser)
    }
}
