package unnamed

import android.content.Context
import android.util.Base64
import java.security.SecureRandom

/**
 * The full-capture subscription options the Shizuku clipboard service is started with. The limits
 * follow the import budget (AndroidImportBudget: 256 KiB inline, 120 s source reads); the provider
 * observation secret is made once per install and kept in the app's preferences.
 */
object SubscriptionConfigs {
    private const val PREFS = "full_capture_subscription"
    private const val KEY_SECRET = "provider_observation_secret"
    private const val ACQUISITION_POLICY_VERSION = 1
    private const val MAX_ITEMS = 16
    private const val MAX_SOURCES = 16
    private const val MAX_INLINE_UTF8_BYTES = 262144
    private const val CAPTURE_ACQUIRE_TIMEOUT_MS = 30000L
    private const val SOURCE_LEASE_TTL_MS = 120000L
    private const val SECRET_BYTES = 32

    @JvmStatic
    fun load(context: Context): FullCaptureOptions =
        FullCaptureOptions(
            ACQUISITION_POLICY_VERSION,
            MAX_ITEMS,
            MAX_SOURCES,
            MAX_INLINE_UTF8_BYTES,
            CAPTURE_ACQUIRE_TIMEOUT_MS,
            SOURCE_LEASE_TTL_MS,
            observationSecret(context)
        )

    @Synchronized
    private fun observationSecret(context: Context): ByteArray {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val stored = prefs.getString(KEY_SECRET, null)
        if (stored != null) {
            val decoded = runCatching { Base64.decode(stored, Base64.NO_WRAP) }.getOrNull()
            if (decoded != null && decoded.size == SECRET_BYTES) return decoded
        }
        val secret = ByteArray(SECRET_BYTES).also { SecureRandom().nextBytes(it) }
        prefs.edit().putString(KEY_SECRET, Base64.encodeToString(secret, Base64.NO_WRAP)).apply()
        return secret
    }
}
