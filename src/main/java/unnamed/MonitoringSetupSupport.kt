package unnamed

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContract
import app.welrizo.v1.R

/** The grants each monitoring method depends on, as seen on the device now. */
object MethodPermissions {
    /**
     * READ_LOGS, the overlay and the accessibility service as granted to the app. The external
     * grant is the Shizuku permission for the Shizuku services, and READ_LOGS (granted by the root
     * session) for root.
     */
    @JvmStatic
    fun snapshot(method: CaptureBackend, context: Context): PermissionSnapshot {
        val readLogs = context.checkSelfPermission(Manifest.permission.READ_LOGS) == PackageManager.PERMISSION_GRANTED
        val external = when (method) {
            CaptureBackend.ShizukuUserService,
            CaptureBackend.ShizukuDirectUserService,
            CaptureBackend.ShizukuDirectExtendedUserService -> ShizukuPermissionChecker.hasShizukuPermission()
            CaptureBackend.Root -> readLogs
            else -> false
        }
        return PermissionSnapshot(
            hasUsageStats = false,
            externalLogcatGranted = external,
            readLogsGranted = readLogs,
            overlayGranted = Settings.canDrawOverlays(context),
            accessibilityEnabled = BackgroundAccessChecker.isAccessibilityEnabled(context),
        )
    }

    /** Whether every step [method] needs is met. */
    @JvmStatic
    fun isGranted(method: CaptureBackend, context: Context): Boolean =
        method != CaptureBackend.Unknown &&
            SessionTransitions.firstMissing(MethodTarget(method, null), snapshot(method, context)) == null
}

/** The method families that have a setup guide on the website. */
enum class AuthMethod(val slug: String) {
    Shizuku("shizuku"),
    Adb("adb"),
    Accessibility("accessibility"),
    Root("root"),
}

object HelpLinks {
    private const val METHODS_PATH = "/features/source/background-monitoring/android/"

    /** The guide page of [method], in the app's language. */
    @JvmStatic
    fun forMethod(context: Context, method: AuthMethod): String =
        SurfaceResults.buildUrl(context, METHODS_PATH + method.slug, true)

    /** The device compatibility page of one known issue. */
    @JvmStatic
    fun forDeviceIssue(context: Context, slug: String): String =
        SurfaceResults.buildUrl(context, METHODS_PATH + "device-compatibility/" + slug, true)
}

/** Where a compatibility note is shown: while choosing a method, or while repairing one. */
enum class CompatContext {
    MethodSelection,
    Recovery,
}

class CompatWarning(val message: String, val helpLink: String)

/**
 * Known vendor limits of the grant routes. Each names the routes it concerns and the vendor it is
 * seen on; the first that matches the device and one of the routes is reported.
 */
object CompatWarnings {
    private class Issue(val slug: String, val vendors: List<String>, val routes: List<PluginHost>, val messageRes: Int)

    private val adbRoutes = listOf(PluginHost.OnDeviceWirelessAdb, PluginHost.PcWirelessAdb, PluginHost.PcUsbAdb)

    private val issues = listOf(
        Issue("coloros-permission-monitoring", listOf("oppo", "oneplus", "realme"), adbRoutes + PluginHost.Shizuku,
            R.string.monitoring_compat_coloros_permission_monitoring),
        Issue("miui-usb-debug-security", listOf("xiaomi", "redmi", "poco"), adbRoutes + PluginHost.Shizuku,
            R.string.monitoring_compat_miui_usb_debug_security),
        Issue("miui-notification-style", listOf("xiaomi", "redmi", "poco"), listOf(PluginHost.OnDeviceWirelessAdb),
            R.string.monitoring_compat_miui_notification_style),
        Issue("flyme-payment-protection", listOf("meizu"), adbRoutes + PluginHost.Shizuku,
            R.string.monitoring_compat_flyme_payment_protection),
        Issue("emui-charge-only-adb", listOf("huawei", "honor"), listOf(PluginHost.PcUsbAdb),
            R.string.monitoring_compat_emui_charge_only_adb),
        Issue("vivo-read-logs-restriction", listOf("vivo", "iqoo"), adbRoutes + PluginHost.Shizuku,
            R.string.monitoring_compat_vivo_read_logs_restriction),
    )

    @JvmStatic
    fun find(context: Context, support: DeviceSupport, routes: List<PluginHost>, where: CompatContext): CompatWarning? {
        val vendor = support.manufacturer.lowercase()
        val issue = issues.firstOrNull { issue -> issue.vendors.contains(vendor) && issue.routes.any { it in routes } }
            ?: return null
        val messageRes = if (issue.messageRes == R.string.monitoring_compat_coloros_permission_monitoring &&
            where == CompatContext.Recovery
        ) {
            R.string.monitoring_compat_coloros_permission_monitoring_recovery
        } else {
            issue.messageRes
        }
        return CompatWarning(context.getString(messageRes), HelpLinks.forDeviceIssue(context, issue.slug))
    }
}

/** Opens the system's accessibility settings; the result tells whether the service is on now. */
class EnableAccessibilityContract : ActivityResultContract<Unit, Boolean>() {
    private var context: Context? = null

    override fun createIntent(context: Context, input: Unit): Intent {
        this.context = context.applicationContext
        return Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean =
        context?.let { BackgroundAccessChecker.isAccessibilityEnabled(it) } ?: false
}

/** What the session card shows for the running session. */
class ActiveSessionUi(
    val title: String,
    val summary: String,
    val logoRes: Int,
    val accentColor: Int,
    val currentStep: String,
    val stepDetail: String,
    val commitNote: String,
    val showReadLogsHint: Boolean,
    val guideLabel: String?,
    val guideLink: String?,
)
