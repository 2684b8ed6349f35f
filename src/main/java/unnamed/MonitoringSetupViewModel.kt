package unnamed

import android.content.Context
import app.welrizo.v1.R

/**
 * Keeps the setup screen's presenter across recreation, and turns plans into the texts the
 * screen shows.
 */
class MonitoringSetupViewModel : BaseViewModel() {
    var presenter: MonitoringSetupPresenter? = null

    /** No method, Unknown and Root give Unknown (root can't be checked here); else the grant decides. */
    fun healthOf(method: CaptureBackend?, granted: Boolean): MethodHealth = when {
        method == null || method == CaptureBackend.Unknown || method == CaptureBackend.Root -> MethodHealth.Unknown
        granted -> MethodHealth.Healthy
        else -> MethodHealth.Unhealthy
    }

    companion object {
        /**
         * The option row for [method] over [transport], from the first choice with that plan; null
         * when the choices hold none. Read shows as current, Setup as needing setup; an Unavailable
         * plan is shown disabled.
         */
        @JvmStatic
        fun methodUi(
            choices: List<MethodChoice>,
            context: Context,
            viewModel: MonitoringSetupViewModel,
            method: CaptureBackend,
            transport: PluginHost?,
        ): MonitoringMethodUi? {
            val choice = choices.firstOrNull { it.plan.method == method && it.plan.transport == transport } ?: return null
            val badge = when (choice.state) {
                ChoiceState.Read -> context.getString(R.string.monitoring_setup_badge_current)
                ChoiceState.Setup -> context.getString(R.string.monitoring_setup_availability_setup)
                ChoiceState.Unavailable -> context.getString(R.string.read_logs_grant_badge_unavailable)
            }
            return MonitoringMethodUi(
                plan = choice.plan,
                title = methodTitle(context, method, transport),
                description = planSummary(context, choice.plan),
                statusLabel = badge,
                state = choice.state,
                enabled = choice.state != ChoiceState.Unavailable,
            )
        }

        /** The route names a logcat plan; without one the method does. */
        @JvmStatic
        fun methodTitle(context: Context, method: CaptureBackend, transport: PluginHost?): String = when (transport) {
            PluginHost.OnDeviceWirelessAdb -> context.getString(R.string.read_logs_grant_on_device_wireless)
            PluginHost.Shizuku -> context.getString(R.string.shizuku)
            PluginHost.PcWirelessAdb -> context.getString(R.string.read_logs_grant_pc_wireless)
            PluginHost.PcUsbAdb -> context.getString(R.string.read_logs_grant_pc_usb)
            null -> when (method) {
                CaptureBackend.Unknown -> context.getString(R.string.status_unknown)
                CaptureBackend.LocalLogcat -> context.getString(R.string.background_monitoring_method_shizuku_or_adb)
                CaptureBackend.Root -> context.getString(R.string.authorize_via_root)
                CaptureBackend.Accessibility -> context.getString(R.string.authorize_via_accessibility)
                CaptureBackend.ShizukuUserService -> context.getString(R.string.authorize_via_shizuku_enhanced)
                CaptureBackend.ShizukuDirectUserService -> context.getString(R.string.authorize_via_shizuku_direct)
                CaptureBackend.ShizukuDirectExtendedUserService ->
                    context.getString(R.string.authorize_via_shizuku_direct_extended)
            }
        }

        /** What the plan asks of the user; the route decides first, as in the title. */
        @JvmStatic
        fun planSummary(context: Context, plan: MonitoringSetupPlan): String = when (plan.transport) {
            PluginHost.OnDeviceWirelessAdb -> context.getString(R.string.monitoring_setup_condition_on_device)
            PluginHost.Shizuku -> context.getString(R.string.monitoring_setup_condition_shizuku_grant)
            PluginHost.PcWirelessAdb -> context.getString(R.string.monitoring_setup_condition_pc_wireless)
            PluginHost.PcUsbAdb -> context.getString(R.string.monitoring_setup_condition_pc_usb)
            null -> when (plan.method) {
                CaptureBackend.Unknown, CaptureBackend.LocalLogcat -> ""
                CaptureBackend.Root -> context.getString(R.string.monitoring_setup_condition_root)
                CaptureBackend.Accessibility -> context.getString(R.string.monitoring_setup_condition_accessibility)
                CaptureBackend.ShizukuUserService -> context.getString(R.string.monitoring_setup_condition_shizuku_enhanced)
                CaptureBackend.ShizukuDirectUserService -> context.getString(R.string.authorize_via_shizuku_direct_message)
                CaptureBackend.ShizukuDirectExtendedUserService ->
                    context.getString(R.string.authorize_via_shizuku_direct_extended_message)
            }
        }
    }
}
