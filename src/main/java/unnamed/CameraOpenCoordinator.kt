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


/** Opens a camera device with its cached metadata, retry policy and timeouts. (Split out of ClipKitBootstrapper.) */
class CameraOpenCoordinator {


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
        layout: LayoutSettings?,
        devices: CameraDeviceCache,
        opener: CameraOpener,
        setup: DeviceSetup,
        retryPolicy: RetryPolicy,
        timeouts: CameraTimeouts?,
        reporter: StateReporter
    ) {
        owner = layout
        store = devices
        device = opener
        paths = setup
        serviceName = retryPolicy
        lcmServiceName = timeouts
        sizePolicy = reporter
        runtime = ActiveCameraRegistry()
    }

    suspend fun openCamera(
        cameraId: String,
        retryCount: Int,
        openTimestamp: Long,
        listener: CameraListener,
        tracker: CameraTracker
    ): Any? {
        val devices = store as CameraDeviceCache
        // Camera metadata is read from the cache under its own lock. On a miss, it is loaded on
        // the background dispatcher.
        val cached = synchronized(devices.metadataCache) {
            devices.metadataCache.get(cameraId) as CameraSpecs?
        }
        val specs = if (cached != null) {
            cached
        } else {
            withContext(devices.threads.backgroundDispatcher, MetadataTask(devices, cameraId, null, 9))
        }
        val timeouts = lcmServiceName as CameraTimeouts
        val request = CameraOpenRequest(
            cameraId,
            specs as CameraSpecs,
            retryCount,
            openTimestamp,
            serviceName as RetryPolicy,
            device as CameraOpener,
            listener,
            paths as DeviceSetup,
            sizePolicy as StateReporter,
            tracker,
            timeouts.openTimeout,
            timeouts.closeTimeout
        )
        return coroutineScope(OpenCameraTask(this, cameraId, request, null))
    }

}
