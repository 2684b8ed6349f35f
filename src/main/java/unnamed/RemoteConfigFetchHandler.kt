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


/** Remote config fetch handler: backend fetch with etag, backoff and user properties. (Split out of ClipKitBootstrapper.) */
class RemoteConfigFetchHandler {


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
        owner: Any?,
        store: Any?,
        device: Any?,
        paths: Serializable?,
        serviceName: Any?,
        lcmServiceName: Any?,
        sizePolicy: Any?,
        runtime: Any?
    ) {
        this.owner = owner
        this.store = store
        this.device = device
        this.paths = paths
        this.serviceName = serviceName
        this.lcmServiceName = lcmServiceName
        this.sizePolicy = sizePolicy
        this.runtime = runtime
    }

    @Throws(FirebaseRemoteConfigException::class)
    fun fetchFromBackend(
        installationId: String,
        installationToken: String,
        currentTime: Date,
        customHeaders: HashMap<String, String>
    ): FetchResult {
        try {
            val connection = (lcmServiceName as ConfigFetchHttpClient).createHttpURLConnection()
            val client = lcmServiceName as ConfigFetchHttpClient
            val userProperties = userProperties()
            val lastEtag = (sizePolicy as FetchMetadataStore).prefs.getString("last_fetch_etag", null)
            val analytics = (store as AnalyticsProvider).get() as AnalyticsConnection?
            val response = client.fetch(
                connection, installationId, installationToken, userProperties, lastEtag, customHeaders,
                if (analytics != null) {
                    (analytics as AnalyticsConnectionImpl).measurement.sdk
                        .getUserProperties(null, null, true).get("_fot") as Long?
                } else {
                    null
                },
                currentTime,
                (sizePolicy as FetchMetadataStore).customSignals()
            )
            val configs = response.configs
            if (configs != null) {
                val metadata = sizePolicy as FetchMetadataStore
                val templateVersion = configs.templateVersion
                // Writes to the fetch metadata prefs are made under the store's lock.
                synchronized(metadata.lock) {
                    metadata.prefs.edit().putLong("last_template_version", templateVersion).apply()
                }
            }
            val etag = response.etag
            // The etag is kept so the next fetch can send it as last_fetch_etag.
            if (etag != null) {
                val metadata = sizePolicy as FetchMetadataStore
                synchronized(metadata.lock) {
                    metadata.prefs.edit().putString("last_fetch_etag", etag).apply()
                }
            }
            (sizePolicy as FetchMetadataStore).saveBackoff(0, FetchMetadataStore.NO_BACKOFF_TIME)
            return response
        } catch (e: FirebaseRemoteConfigServerException) {
            val statusCode = e.httpStatusCode
            val metadata = sizePolicy as FetchMetadataStore
            if (statusCode == 429 || statusCode == 502 || statusCode == 503 || statusCode == 504) {
                // Exponential backoff with random jitter between half and the full window
                val failedFetches = metadata.backoffState().failedFetches + 1
                // The index is capped at 8 failures, so the window grows 2, 4, 8 … minutes and
                // stays at 256 minutes from the eighth consecutive failure on.
                val backoffMillis = TimeUnit.MINUTES.toMillis(BACKOFF_MINUTES[Math.min(failedFetches, 8) - 1].toLong())
                // Worked numbers: on the first failure the window is 2 minutes, or 120000 ms, so
                // the backoff ends 60000 ms plus a random 0 to 119999 ms after currentTime,
                // between 1 and 3 minutes later. The largest window, 256 minutes or 15360000 ms,
                // still fits in an Int for nextInt.
                val jitteredMillis = backoffMillis / 2L + (paths as Random).nextInt(backoffMillis.toInt())
                val backoffEnd = currentTime.time + jitteredMillis
                metadata.saveBackoff(failedFetches, Date(backoffEnd))
            }
            val backoff = metadata.backoffState()
            val status = e.httpStatusCode
            // Any failure after the first in a row, or any 429, is reported as throttled rather
            // than as a server error. A single 502, 503 or 504 therefore still produces the
            // "server is unavailable" message below.
            if (backoff.failedFetches > 1 || status == 429) {
                backoff.backoffEnd.time
                throw FirebaseRemoteConfigFetchThrottledException("Fetch was throttled.")
            }
            val message = when (status) {
                401 -> "The request did not have the required credentials. Please make sure your google-services.json is valid."
                403 -> "The user is not authorized to access the project. Please make sure you are using the API key that corresponds to your Firebase project."
                429 -> throw FirebaseRemoteConfigClientException("The throttled response from the server was not handled correctly by the FRC SDK.")
                500 -> "There was an internal server error."
                502, 503, 504 -> "The server is unavailable. Please try again later."
                else -> "The server returned an unexpected error."
            }
            throw FirebaseRemoteConfigServerException(e.httpStatusCode, "Fetch failed: " + message, e)
        }
    }

    fun fetchRealtime(fetchAttempt: Int) = run {
        // The shared header map is copied, so the fetch-type header does not leak into other
        // fetches. Attempt 2, for example, sends "REALTIME/2".
        val headers = HashMap<String, String>(runtime as HashMap<String, String>)
        headers.put("X-Firebase-RC-Fetch-Type", "REALTIME/" + fetchAttempt)
        (serviceName as ConfigFetchSource).fetch()
            .continueWithTask(device as Executor, FetchContinuation(this, headers, 11))
    }

    fun userProperties(): HashMap<String, String> {
        // Every property value is stringified. The map is empty when no analytics connection is
        // available.
        val properties = HashMap<String, String>()
        val analytics = (store as AnalyticsProvider).get() as AnalyticsConnection?
        if (analytics != null) {
            for (entry in (analytics as AnalyticsConnectionImpl).measurement.sdk
                .getUserProperties(null, null, false).entries) {
                properties.put(entry.key as String, entry.value.toString())
            }
        }
        return properties
    }

    companion object {

        // Fetch backoff window in minutes, indexed by the number of consecutive failed fetches
        @JvmField
        val BACKOFF_MINUTES = intArrayOf(2, 4, 8, 16, 32, 64, 128, 256)

    }
}
