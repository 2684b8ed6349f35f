package unnamed

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Trace
import android.provider.Settings
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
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


/** Walks a queue of permission steps for a host activity, opening each step's settings screen until it is granted. (Split out of ClipKitBootstrapper, where its body stood under that name.) */
class PermissionRequestQueue {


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

    constructor(activity: ComponentActivity) {
        owner = activity
        // In this form, store is the permission step queue, device maps each step class to its
        // granted flag, and runtime holds the optional PermissionListener.
        store = LinkedList<Any?>()
        device = LinkedHashMap<Any?, Any?>()
        // Four launchers are registered, with callback ids 0 to 3. They are stored, in order, in
        // paths (notification settings), serviceName (overlay permission), lcmServiceName
        // (accessibility settings) and sizePolicy (other settings), which is where requestNext
        // looks them up.
        val notificationContract = ActivityResultContracts.StartActivityForResult()
        paths = activity.registerForActivityResult(notificationContract, LauncherCallback(this, 0))
        val overlayContract = ActivityResultContracts.StartActivityForResult()
        serviceName = activity.registerForActivityResult(overlayContract, LauncherCallback(this, 1))
        val accessibilityContract = ActivityResultContracts.StartActivityForResult()
        lcmServiceName = activity.registerForActivityResult(accessibilityContract, LauncherCallback(this, 2))
        val settingsContract = ActivityResultContracts.StartActivityForResult()
        sizePolicy = activity.registerForActivityResult(settingsContract, LauncherCallback(this, 3))
    }

    // Drops every pending permission step and records it as not granted
    fun markRemainingDenied() {
        // Every step still queued is recorded as false under its runtime class, then the queue is
        // left empty.
        val queue = store as LinkedList<*>
        while (!queue.isEmpty()) {
            val step = queue.poll() as PermissionStep?
            if (step != null) {
                (device as LinkedHashMap<Any?, Any?>).put(step.javaClass, false)
            }
        }
    }

    fun reportResults() {
        val results = device as LinkedHashMap<Any?, Any?>
        // Granted and denied steps are split while keeping the order in which they were recorded.
        // A single false entry is enough to make anyDenied true.
        val granted = LinkedHashMap<Any?, Any?>()
        for (entry in results.entries) {
            if (entry.value as Boolean) {
                granted.put(entry.key, entry.value)
            }
        }
        val grantedKeys = granted.keys
        val denied = LinkedHashMap<Any?, Any?>()
        for (entry in results.entries) {
            if (!(entry.value as Boolean)) {
                denied.put(entry.key, entry.value)
            }
        }
        val deniedKeys: Collection<Any?> = denied.keys
        val anyDenied = !deniedKeys.isEmpty()
        val listener = runtime as PermissionListener?
        if (listener != null) {
            listener.onFinished(PermissionSummary(anyDenied, grantedKeys.toList(), deniedKeys.toList()))
        }
    }

    // Walks the permission queue, opening the matching settings screen for the first step not yet granted
    fun requestNext() {
        val results = device as MutableMap<Any?, Any?>
        val activity = owner as ComponentActivity
        val queue = store as LinkedList<*>
        if (queue.isEmpty()) {
            reportResults()
            return
        }
        // Each granted step is polled, recorded as true, reported to the listener, and then the
        // next head is checked by recursion. When a permission is still missing, the matching
        // launcher is started and the step stays at the head of the queue.
        val step = queue.peek() as PermissionStep?
        if (step is NotificationStep) {
            if (!NotificationAccess(activity).manager.areNotificationsEnabled()) {
                val intent = Intent()
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra("android.provider.extra.APP_PACKAGE", activity.packageName)
                (paths as ActivityResultLauncher<Intent>).launch(intent, null)
                return
            }
            val granted = queue.poll() as NotificationStep
            results.put(NotificationStep::class.java, true)
            val listener = runtime as PermissionListener?
            if (listener != null) {
                listener.onGranted(granted)
            }
            requestNext()
            return
        }
        if (step is OverlayStep) {
            if (!Settings.canDrawOverlays(activity)) {
                val intent = Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION")
                intent.data = Uri.parse("package:" + activity.packageName)
                (serviceName as ActivityResultLauncher<Intent>).launch(intent, null)
                return
            }
            val granted = queue.poll() as OverlayStep
            results.put(OverlayStep::class.java, true)
            val listener = runtime as PermissionListener?
            if (listener != null) {
                listener.onGranted(granted)
            }
            requestNext()
            return
        }
        if (step is AccessibilityStep) {
            if (!BackgroundAccessChecker.isAllowed(activity)) {
                val intent = Intent("android.settings.ACCESSIBILITY_SETTINGS")
                (lcmServiceName as ActivityResultLauncher<Intent>).launch(intent, null)
                return
            }
            val granted = queue.poll() as AccessibilityStep
            results.put(AccessibilityStep::class.java, true)
            val listener = runtime as PermissionListener?
            if (listener != null) {
                listener.onGranted(granted)
            }
            requestNext()
            return
        }
        // A SettingsStep always launches its screen and is never polled here, so it stays at the
        // head of the queue.
        if (step is SettingsStep) {
            val intent = Intent()
            intent.action = "android.settings.SOME_OTHER_SETTINGS"
            (sizePolicy as ActivityResultLauncher<Intent>).launch(intent, null)
            return
        }
        // Steps of any other type are dropped without being recorded in the results.
        queue.poll()
        requestNext()
    }

}
