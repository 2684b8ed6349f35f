package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Turns the app's SelectToSpeak accessibility service on through the secure settings list of
 * enabled services, which needs WRITE_SECURE_SETTINGS (granted over adb or root). Kind 1 is
 * instead the preference store of the file preview flags (see [lazyManager]).
 */
class AccessibilityServiceManager @JvmOverloads constructor(
    @JvmField val context: Context,
    @JvmField val kind: Byte = 0,
) : WriterHelper {
    /**
     * Kind 1 (ClipboardRepository's holder): the preferences that keep, per file extension, whether
     * its files are previewed inline (MultiServiceHolder.updateConsent / shouldApply).
     */
    @JvmField
    val lazyManager: Lazy<SharedPreferences> = lazy { context.getSharedPreferences(PREVIEW_FLAGS, Context.MODE_PRIVATE) }

    /** Kind 1: the stored flags are replaced by [flags] (extension to Boolean). */
    override fun writePreferences(flags: Map<*, *>) {
        val editor = lazyManager.value.edit().clear()
        for ((key, value) in flags) {
            if (key is String && value is Boolean) {
                editor.putBoolean(key, value)
            }
        }
        editor.apply()
    }

    /** The colon-separated enabled services ("" when none are set). */
    fun getEnabledServices(): String =
        Settings.Secure.getString(context.contentResolver, ENABLED_SERVICES) ?: ""

    fun isSelectToSpeakEnabled(): Boolean = getEnabledServices().split(':').contains(SERVICE)

    /** Adds the service to the enabled list and turns accessibility on; FAILED when a write is refused. */
    fun startSelectToSpeakService(): ServiceToggleResult {
        val services = getEnabledServices().split(':').filter { it.isNotEmpty() } + SERVICE
        val resolver = context.contentResolver
        if (!Settings.Secure.putString(resolver, ENABLED_SERVICES, services.joinToString(":"))) {
            return ServiceToggleResult.FAILED
        }
        if (!Settings.Secure.putString(resolver, "accessibility_enabled", "1")) {
            return ServiceToggleResult.FAILED
        }
        LogUtil.logInfo("SelectToSpeak服务已启动", "AccessibilityServiceManager")
        return ServiceToggleResult.SUCCESS
    }

    /** Runs the enable steps (ActionSuspendLambda body 0) on the IO dispatcher. */
    suspend fun executeSuspend(): ServiceToggleResult = withContext(Dispatchers.IO) {
        ActionSuspendLambda(0, false, this@AccessibilityServiceManager).perform() as ServiceToggleResult
    }

    companion object {
        const val SERVICE = "app.welrizo.v1/com.google.android.accessibility.selecttospeak.SelectToSpeakService"
        private const val ENABLED_SERVICES = "enabled_accessibility_services"
        private const val PREVIEW_FLAGS = "file_preview_flags"
    }
}
