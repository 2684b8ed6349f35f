/*
 * Tracks one DNS-SD discovery session and the service-info callbacks tied to it, and reports found
 * services to the browser set in observerHolder. startDiscovery hands a generation-stamped
 * listener to NsdManager, and handleServiceFound filters each result before storing and forwarding
 * it. stopDiscovery and requestServiceInfoCallbackUnregistration each park a CompletableDeferred
 * that later completes through finishStopDiscovery or cancelCallback, or false after 2500 ms.
 * awaitStopAck waits on all of those deferreds. A restart requested while a stop is still pending
 * is deferred until that stop completes.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.net.nsd.NsdManager
import android.net.nsd.NsdManager.ServiceInfoCallback
import android.net.nsd.NsdServiceInfo
import android.os.Build
import android.os.Handler
import android.os.Looper
import java.util.ArrayList
import java.util.IdentityHashMap
import java.util.concurrent.Executors
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withTimeoutOrNull

class NsdHelper(
    application: Application,
    @JvmField val serviceType: String,
    @JvmField val serviceName: String
) {

    @JvmField
    val nsdManager =
        application.getSystemService(Context.NSD_SERVICE) as NsdManager

    private val scope =
        CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    @Volatile
    @JvmField
    var isDiscovering = false

    /**
     * Deferred for the stop now in flight, paired with stoppingListener; both are read and written
     * only under stateLock.
     */
    private var stopAck: CompletableDeferred<Boolean>? = null
    private var stoppingListener: NsdDiscoveryListener? = null
    /**
     * Coroutine that restarts discovery once a pending stop completes; at most one is kept active.
     */
    private var stopSignal: Job? = null
    @JvmField
    var activeListener: NsdDiscoveryListener? = null
    private val stateLock = Any()

    @JvmField
    val pendingCallbacks =
        NsdRegistry(0)

    /**
     * Keyed by identity, so each distinct callback object has its own pending unregistration
     * deferred.
     */
    private val serviceInfoCallbacks =
        IdentityHashMap<
            ServiceInfoCallback,
            CompletableDeferred<Boolean>,
        >()

    @JvmField
    val callbackExecutor =
        Executors.newSingleThreadExecutor()

    /** The browser this helper discovers for; it sets itself here. */
    @JvmField
    var observerHolder: ClipboardItem? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    @JvmField
    var discoveryGeneration = 0L

    /**
     * Returns every deferred still waiting to complete, both callback unregistrations and the
     * discovery stop, so awaitStopAck can wait on them.
     */
    fun stopDiscovery(): ArrayList<Any> {
        discoveryGeneration++
        val toRelease =
            synchronized(pendingCallbacks) {
                // Bumping the registry id while clearing it lets holders of the old id tell their
                // registrations are stale.
                pendingCallbacks.id++

                val callbacks =
                    pendingCallbacks.registrations.values.toList()

                pendingCallbacks.registrations.clear()

                callbacks
            }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // Each unregistration parks a deferred in serviceInfoCallbacks, so it is included in
            // the list returned below.
            toRelease.forEach { requestServiceInfoCallbackUnregistration(CallbackCasts.asCallback(it)) }
        }

        LogUtil.logDebug(
            "stopDiscovery: type=$serviceType pendingCallbacks=${toRelease.size}",
            "NsdHelper"
        )

        val listener = activeListener

        if (isDiscovering && listener != null) {
            isDiscovering = false
            activeListener = null

            val ack = CompletableDeferred<Boolean>()

            synchronized(stateLock) {
                stopAck = ack
                stoppingListener = listener
            }

            // Fallback: completes the stop with false if NsdManager has not acknowledged it within
            // 2500 ms.
            mainHandler.postDelayed({
                finishStopDiscovery(listener, stopReason = false)
            }, 2500L)

            try {
                nsdManager.stopServiceDiscovery(listener)
            } catch (e: Exception) {
                // If the stop call throws, no acknowledgement will come, so the wait is released
                // at once.
                finishStopDiscovery(listener, stopReason = false)
                e.printStackTrace()
            }
        }

        synchronized(stateLock) {
            return CollectionUtils.plus(
                serviceInfoCallbacks.values.toList(),
                listOfNotNull(stopAck),
            )
        }
    }

    /**
     * The identity check makes a late timeout or callback for an older listener a no-op, so it
     * cannot complete a newer stop's deferred.
     */
    fun finishStopDiscovery(
        listener: NsdDiscoveryListener,
        stopReason: Boolean,
    ) {
        synchronized(stateLock) {
            if (stoppingListener !== listener) return
            stopAck?.complete(stopReason)
            stopAck = null
            stoppingListener = null
        }
    }

    fun cancelCallback(
        callback: ServiceInfoCallback,
        stopReason: Boolean,
    ) {
        synchronized(stateLock) {
            // Removing before completing means a second call, such as the timeout after a real
            // acknowledgement, finds nothing and does nothing.
            serviceInfoCallbacks.remove(callback)?.complete(stopReason)
        }
    }

    fun notifyError(
        request: ServiceInfoWrapper,
        errorCode: Int
    ) {
        // Only error code 7 on SDK 37 or higher becomes an event; every other case is dropped
        // silently.
        val event =
            if (
                Build.VERSION.SDK_INT >= 37
                && errorCode == 7
            ) {
                NsdFailure(request)
            } else {
                null
            }

        event?.let { networkEvent ->
            observerHolder?.let { holder ->
                holder.errorCallback?.invoke(networkEvent)
            }
        }
    }

    fun requestServiceInfoCallbackUnregistration(
        callback: ServiceInfoCallback,
    ): CompletableDeferred<Boolean> {
        // A second request for the same callback returns the first deferred and skips a repeat
        // unregister call.
        val (signal, shouldUnregister) =
            synchronized(stateLock) {
                val existing = serviceInfoCallbacks[callback]

                if (existing != null) {
                    existing to false
                } else {
                    CompletableDeferred<Boolean>().also {
                        serviceInfoCallbacks[callback] = it
                    } to true
                }
            }

        if (shouldUnregister) {
            mainHandler.postDelayed({
                cancelCallback(callback, stopReason = false)
            }, 2500L)

            Result.runCatching {
                nsdManager.unregisterServiceInfoCallback(callback)
            }.onFailure { error ->
                Logger2.failureWithCause(
                    "unregister service-info callback failed: ",
                    error,
                    "NsdHelper",
                    null
                )
                // A failed unregister will get no acknowledgement, so its deferred completes with
                // false now instead of after the timeout.
                cancelCallback(
                    callback = callback,
                    stopReason = false,
                )
            }
        }
        return signal
    }

    fun handleServiceFound(service: NsdServiceInfo) {
        val holder =
            observerHolder ?: return

        val discoveredType =
            service.serviceType

        val session =
            holder

        // Ignores services whose type does not begin with the helper's own service type.
        if (
            !StringUtils.startsWith(
                discoveredType,
                session.nsdHelper.serviceType,
                false
            )
        ) {
            return
        }

        // Skips the device's own advertised service.
        if (service.serviceName == session.localServiceName) {
            return
        }

        val discoveredService =
            DeviceIdProvider.toIpService(service)

        // The service is stored before it is marked online, and the observer hears of it only
        // after both steps.
        session.historyManager.insertService(discoveredService)
        session.historyManager.markServiceOnline(discoveredService)

        session.browserObserver?.onServiceFound(discoveredService)
    }

    fun startDiscovery() {
        if (isDiscovering) return

        val previousStopAck =
            synchronized(stateLock) { stopAck }

        // A stop is still awaiting its acknowledgement: rather than start now, one coroutine waits
        // for it and then calls startDiscovery again.
        if (previousStopAck?.isCompleted == false) {
            if (stopSignal?.isActive != true) {
                stopSignal =
                    CoroutineLauncher.launch(
                        scope,
                        null,
                        null,
                        {
                            previousStopAck.await()
                            startDiscovery()
                        },
                        3
                    )
            }
            return
        }

        isDiscovering = true
        // The listener carries this generation, which stopDiscovery also advances.
        discoveryGeneration += 1L

        val generation = discoveryGeneration

        NsdDiscoveryListener(generation, this).also { listener ->
            activeListener = listener

            try {
                nsdManager.discoverServices(
                    serviceType,
                    NsdManager.PROTOCOL_DNS_SD,
                    listener
                )
            } catch (e: SecurityException) {
                // On failure, the state is rolled back so a later startDiscovery can try again.
                isDiscovering = false
                activeListener = null

                val wrapper =
                    ServiceInfoWrapper.DISCOVERY

                val event =
                    if (Build.VERSION.SDK_INT >= 37) {
                        NsdFailure(wrapper)
                    } else {
                        null
                    }

                if (event != null) {
                    observerHolder?.let { holder ->
                        holder.errorCallback?.invoke(event)
                    }
                }

                e.printStackTrace()
            } catch (e: Exception) {
                isDiscovering = false
                activeListener = null
                e.printStackTrace()
            }
        }
    }

    suspend fun awaitStopAck(timeoutMillis: Long): Boolean {
        // The deferred restart is cancelled first, so it cannot start discovery again after this
        // stop.
        stopSignal?.cancel(null)
        stopSignal = null

        val holders =
            stopDiscovery()

        if (holders.isEmpty()) return true

        val completed =
            withTimeoutOrNull(timeoutMillis) {
                holders.forEach { (it as CompletableDeferred<*>).await() }
                true
            } ?: false

        if (!completed) {
            // For example, with three deferreds of which one completed before the timeout, pending
            // is 2 and false is returned.
            val pending =
                holders.count {
                    !(it as CompletableDeferred<*>).isCompleted
                }

            LogUtil.logError(
                "stopDiscovery ACK timeout: type=$serviceType pending=$pending",
                "NsdHelper",
                null
            )
        }

        return completed
    }
}
