package unnamed

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Trace
import android.provider.Settings
import android.util.Log
import app.welrizo.clipboard.ClipDevice
import app.welrizo.sdk.ActivityRecorder
import app.welrizo.sdk.ClipException
import app.welrizo.sdk.ClipManager
import app.welrizo.sdk.CloudServiceType
import app.welrizo.sdk.Device
import app.welrizo.sdk.DeviceManager
import app.welrizo.sdk.IpStack
import app.welrizo.sdk.PairingManager
import app.welrizo.sdk.PeerId
import app.welrizo.sdk.QuickInputManager
import app.welrizo.sdk.QuickInputProcessingMode
import app.welrizo.sdk.ServiceConfig
import app.welrizo.sdk.SyncSizePolicy
import app.welrizo.sdk.TransferRuntime
import app.welrizo.sdk.generateEd25519KeyPairDer
import app.welrizo.sdk.generateUuidV4
import app.welrizo.v1.R
import app.welrizo.v1.ui.settings.QrCodeScannerActivity
import com.google.android.datatransport.runtime.time.Clock
import com.google.android.material.datepicker.MaterialCalendar
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException
import com.google.firebase.remoteconfig.internal.ConfigFetchHttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.Serializable
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedList
import java.util.Locale
import java.util.Random
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference


/** Crash reporting settings: cached settings and the current settings reference. (Split out of ClipKitBootstrapper.) */
class CrashSettingsController {


    @JvmField
    val owner: Any?

    @JvmField
    var store: Any? = null

    @JvmField
    var device: Any? = null

    @JvmField
    var paths: Any? = null

    @JvmField
    var serviceName: Any? = null

    @JvmField
    var lcmServiceName: Any? = null

    @JvmField
    val sizePolicy: Any?

    @JvmField
    var runtime: Any? = null

    constructor(
        context: Context?,
        request: SettingsRequestSpec?,
        timeSource: Clock?,
        parser: SettingsParser?,
        cache: SettingsCache?,
        fetcher: SettingsFetcher?,
        arbiter: CollectionArbiter?
    ) {
        // In this form, sizePolicy holds the current settings in an AtomicReference, seeded with
        // the defaults for timeSource. currentSettings reads from it.
        sizePolicy = AtomicReference<Any?>()
        runtime = AtomicReference<Any?>(PendingTask())
        owner = context
        store = request
        device = parser
        paths = cache
        serviceName = fetcher
        lcmServiceName = arbiter
        (sizePolicy as AtomicReference<Any?>).set(SettingsDefaults.create(timeSource))
    }

    fun cachedSettings(behavior: Int): CrashSettings? {
        var result: CrashSettings? = null
        try {
            // Behaviour mode 2 skips the cache entirely. Mode 3 returns cached settings even when
            // they have expired.
            if (CommonUtils.isSameMode(2, behavior)) {
                return null
            }
            val json = (paths as SettingsCache).read()
            if (json == null) {
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "No cached settings data found.", null)
                }
                return null
            }
            val settings = (device as SettingsParser).parse(json)
            logSettings(json, "Loaded cached settings: ")
            val now = System.currentTimeMillis()
            if (!CommonUtils.isSameMode(3, behavior) && settings.expiresAtMillis < now) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Cached settings have expired.", null)
                }
                return null
            }
            result = settings
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Returning cached settings.", null)
            }
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to get cached settings", e)
        }
        return result
    }

    fun currentSettings(): CrashSettings {
        return (sizePolicy as AtomicReference<*>).get() as CrashSettings
    }

    companion object {

        @JvmStatic
        fun logSettings(json: JSONObject, prefix: String) {
            // The message is built even when debug logging is disabled.
            val message = StringBuilder(prefix).append(json.toString()).toString()
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null)
            }
        }

    }
}
