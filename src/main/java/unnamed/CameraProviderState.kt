package unnamed

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Trace
import android.provider.Settings
import android.util.Log
import androidx.camera.core.CameraFilter
import androidx.camera.core.CameraSelector
import androidx.camera.core.CompositionSettings
import androidx.camera.core.UseCaseGroup
import androidx.camera.core.impl.AdapterCameraInfo
import androidx.camera.core.impl.CameraConfig
import androidx.camera.core.impl.CameraConfigProvider
import androidx.camera.core.impl.CameraConfigs
import androidx.camera.core.impl.ExtendedCameraConfigProviderStore
import androidx.camera.core.impl.utils.Threads
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.core.impl.utils.futures.Futures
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


/** CameraX process-wide camera provider state: camera info cache, lifecycle binding and unbinding. (Split out of ClipKitBootstrapper.) */
class CameraProviderState {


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

    constructor() {
        // In this form, owner is the lock object for the camera info cache and for configure,
        // runtime is the camera info cache, and sizePolicy collects the keys of cameras bound by
        // bindToLifecycle for unbindAll.
        owner = Any()
        device = Futures.immediateFuture<Void?>(null)
        runtime = HashMap<Any?, Any?>()
        sizePolicy = HashSet<Any?>()
    }

    fun cameraConfigFor(selector: CameraSelector): CameraConfig {
        val iterator = selector.cameraFilterSet.iterator()
        while (iterator.hasNext()) {
            val filterId = (iterator.next() as CameraFilter).identifier
            if (filterId != CameraFilter.DEFAULT_ID) {
                val provider = synchronized(ExtendedCameraConfigProviderStore::class.java) {
                    ExtendedCameraConfigProviderStore.getConfigProvider(filterId) as CameraConfigProvider?
                }
                val info = selector.select((paths as CameraXState).cameraRepository.cameras()).info()
                val config = provider?.getConfig(info, lcmServiceName as Context)
                if (config != null) {
                    return config
                }
            }
        }
        return CameraConfigs.defaultConfig()
    }

    fun cameraInfoFor(selector: CameraSelector): AdapterCameraInfo {
        Trace.beginSection(TraceTags.sanitize("CX:getCameraInfo"))
        try {
            val cameraX = paths as CameraXState
            val info = selector.select(cameraX.cameraRepository.cameras()).info()
            val options = cameraConfigFor(selector)
            val cameraId = info.cameraId()
            // Entries are keyed by camera id together with the compatibility id from the camera
            // options.
            val key = CameraKeys.fromId(cameraId, null, options.compatibilityId)
            var cached: Any?
            synchronized(owner!!) {
                val cache = runtime as HashMap<Any?, Any?>
                cached = cache.get(key)
                if (cached == null) {
                    cached = AdapterCameraInfo(info, options)
                    cache.put(key, cached)
                }
            }
            return cached as AdapterCameraInfo
        } finally {
            Trace.endSection()
        }
    }

    fun configure(cameraX: CameraXState?, context: Context?) {
        // The lock is the same owner lock that guards the camera info cache.
        synchronized(owner!!) {
            paths = cameraX
            lcmServiceName = context
            if (cameraX != null) {
                val stateRegistry = cameraX.stateRegistry
                if (stateRegistry != null) {
                    val executor = CameraXExecutors.mainThreadExecutor()
                    stateRegistry.listeners.add(ProviderStateListener(this, executor))
                    (executor as Executor).execute(ProviderStateSync(stateRegistry, this))
                }
            }
        }
    }

    // 0 disables concurrent mode, 1 enables it, 2 enables it with both cameras active
    fun setCameraMode(mode: Int) {
        // When no CameraX state has been configured, this is a no-op. The error is raised only
        // when the state exists but its runtime has not been set yet.
        val cameraX = paths as CameraXState?
        if (cameraX != null) {
            val cameraRuntime = cameraX.runtime
            if (cameraRuntime != null) {
                val coordinator = cameraRuntime.coordinator as CameraCoordinatorState
                // The concurrent flag is set under the coordinator lock, and the active camera set
                // is captured under that same lock. That set is then walked after the lock is
                // released.
                val activeCameras = synchronized(coordinator.lock) {
                    coordinator.concurrentEnabled = mode != 0
                    coordinator.activeCameras
                }
                if (activeCameras != null) {
                    coordinator.dualActive = mode == 2
                    val iterator = activeCameras.all().iterator()
                    while (iterator.hasNext()) {
                        val camera = iterator.next() as CameraHandle
                        val impl = camera as? CameraImplHandle
                        if (impl != null) {
                            if (mode == 1) {
                                val session = impl.session
                                synchronized(session.lock) {
                                    session.concurrentMode = true
                                }
                            } else if (mode == 2) {
                                val session = impl.session
                                synchronized(session.lock) {
                                    session.concurrentMode = false
                                }
                            }
                        }
                    }
                }
                return
            }
            error("CameraX not initialized yet.")
        }
    }

    fun unbindAll() {
        Trace.beginSection(TraceTags.sanitize("CX:unbindAll"))
        try {
            Threads.checkMainThread()
            // Concurrent mode is switched off before the recorded cameras are unbound.
            setCameraMode(0)
            val repository = serviceName as BoundCameraRepository
            // Only the keys recorded by bindToLifecycle in sizePolicy are unbound.
            repository.unbindAll(sizePolicy as HashSet<*>)
        } finally {
            Trace.endSection()
        }
    }

    companion object {

        @JvmStatic
        fun bindToLifecycle(
            provider: CameraProviderState,
            activity: QrCodeScannerActivity,
            selector: CameraSelector,
            group: UseCaseGroup
        ): BoundCamera? {
            val layout = CompositionSettings.DEFAULT
            Trace.beginSection(TraceTags.sanitize("CX:bindToLifecycle-internal"))
            var camera: BoundCamera? = null
            try {
                Threads.checkMainThread()
                val cameraX = provider.paths as CameraXState
                val internal = selector.select(cameraX.cameraRepository.cameras())
                internal.setPrimary(true)
                val info = provider.cameraInfoFor(selector)
                val identifier = CameraKeys.fromInfo(info, null)
                val repository = provider.serviceName as BoundCameraRepository
                synchronized(repository.lock) {
                    // Cameras are keyed by the activity's identity hash together with the camera
                    // identifier, so one activity reuses its own camera for the same device.
                    val key = OwnerCameraKey(System.identityHashCode(activity), identifier)
                    camera = repository.cameras.get(key) as BoundCamera?
                    val found = camera
                    if (found != null) {
                        // Drop a cached camera whose underlying device has already been removed
                        val adapter = found.adapter
                        // A cached camera is treated as released if its primary device, or its
                        // secondary device when there is one, has been removed.
                        val released = if (!adapter.primary.camera.isRemoved()) {
                            val secondary = adapter.secondary
                            secondary != null && secondary.camera.isRemoved()
                        } else {
                            true
                        }
                        if (released) {
                            repository.remove(found)
                            camera = null
                        }
                    }
                }
                val boundRepository = provider.serviceName as BoundCameraRepository
                val bound: Collection<*>
                synchronized(boundRepository.lock) {
                    // This is an unmodifiable view of the repository's values, not a copy. It is
                    // taken under the lock but iterated after the lock is released.
                    bound = Collections.unmodifiableCollection(boundRepository.cameras.values)
                }
                for (useCase in group.useCases as List<*>) {
                    for (item in bound) {
                        val other = item as BoundCamera
                        val contains: Boolean
                        synchronized(other.lock) {
                            contains = (other.adapter.useCases() as ArrayList<*>).contains(useCase)
                        }
                        // Binding fails if any requested use case is already attached to a camera
                        // that belongs to a different lifecycle owner.
                        if (contains && other.lifecycleOwner() != activity) {
                            throw IllegalStateException(
                                String.format("Use case %s already bound to a different lifecycle.", useCase)
                            )
                        }
                    }
                }
                if (camera == null) {
                    val createRepository = provider.serviceName as BoundCameraRepository
                    val components = (provider.paths as CameraXState).components
                        ?: throw IllegalStateException("CameraX not initialized yet.")
                    val adapter = CameraAdapter(
                        internal, null, info, null, layout, layout,
                        components.coordinator as CameraCoordinatorState,
                        components.surfaceManager as SurfaceManager,
                        components.configFactory as UseCaseConfigs
                    )
                    val features = (provider.paths as CameraXState).features.value as CameraFeatures
                    camera = createRepository.createCamera(activity, adapter, features)
                }
                // With no use cases, a camera is still created or returned, but nothing is bound
                // and no key is recorded for unbindAll.
                if (!(group.useCases as List<*>).isEmpty()) {
                    val bindRepository = provider.serviceName as BoundCameraRepository
                    val cameraRuntime = (provider.paths as CameraXState).runtime
                        ?: throw IllegalStateException("CameraX not initialized yet.")
                    bindRepository.bindUseCases(camera, group, cameraRuntime.coordinator as CameraCoordinatorState)
                    (provider.sizePolicy as HashSet<Any?>).add(OwnerCameraKey(System.identityHashCode(activity), identifier))
                }
            } finally {
                Trace.endSection()
            }
            return camera
        }

    }
}
