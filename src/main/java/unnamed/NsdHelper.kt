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

class NsdHelper(
    application: Application,
    private val serviceType: String,
    private val serviceName: String
) {

    private val nsdManager =
        application.getSystemService(Context.NSD_SERVICE) as NsdManager

    private val scope =
        uq8.a(eq8.c(bj9.a(), ni3.a.f0))

    @Volatile
    private var isDiscovering = false

    private var observerHolder: e91? = null
    private var stoppingListener: NsdDiscoveryListener? = null
    private var stopSignal: kv5? = null
    private var activeListener: NsdDiscoveryListener? = null
    private val stateLock = Any()

    private val pendingCallbacks =
        vw3(0)

    private val serviceInfoCallbacks =
        IdentityHashMap<
            ServiceInfoCallback,
            e91,
        >()

    private val callbackExecutor =
        Executors.newSingleThreadExecutor()

    var restartJob: lo3? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    private var discoveryGeneration = 0L

    fun stopDiscovery(): ArrayList<Any> {
        // Bumped so listeners created for an earlier generation no longer match the current one.
        discoveryGeneration++
        val toRelease =
            synchronized(pendingCallbacks) {
                pendingCallbacks.b++

                val callbacks =
                    q71.X(pendingCallbacks.a.values)

                pendingCallbacks.a.clear()

                callbacks
            }

        // unregisterServiceInfoCallback exists only from API 34.
        if (Build.VERSION.SDK_INT >= 34) {
            toRelease.forEach { releaseServiceInfoCallback(hl3.g(it)) }
        }

        wi9.d(
            "stopDiscovery: type=$serviceType pendingCallbacks=${toRelease.size}",
            "NsdHelper"
        )

        val listener = activeListener

        if (isDiscovering && listener != null) {
            isDiscovering = false
            activeListener = null

            val stopAck = e91()

            // Records which listener's stop is pending so only that listener's acknowledgement
            // completes it.
            synchronized(stateLock) {
                observerHolder = stopAck
                stoppingListener = listener
            }

            // Fallback: completes the stop after 2.5 s if the platform never confirms it.
            mainHandler.postDelayed({
                finishStopDiscovery(listener, stopReason = false)
            }, 2500L)

            try {
                nsdManager.stopServiceDiscovery(listener)
            } catch (e: Exception) {
                // stopServiceDiscovery threw, so no confirmation will come; complete the stop now.
                finishStopDiscovery(listener, stopReason = false)
                e.printStackTrace()
            }
        }

        // These are the holders awaitStopAck waits on.
        synchronized(stateLock) {
            return q71.K(
                q71.X(serviceInfoCallbacks.values),
                r71.g(observerHolder),
            )
        }
    }

    fun finishStopDiscovery(
        listener: NsdDiscoveryListener,
        stopReason: Boolean,
    ) {
        synchronized(stateLock) {
            // Identity check: a late timeout or callback for an earlier stop cannot complete a
            // newer one.
            if (stoppingListener !== listener) return
            observerHolder?.X(stopReason)
            observerHolder = null
            stoppingListener = null
        }
    }

    fun cancelCallback(
        callback: ServiceInfoCallback,
        stopReason: Boolean,
    ) {
        synchronized(stateLock) {
            // remove returns the holder only once, so the timeout and the real callback cannot
            // both complete it.
            serviceInfoCallbacks.remove(callback)?.X(stopReason)
        }
    }

    fun notifyError(
        request: ServiceInfoWrapper,
        errorCode: Int
    ) {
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
            restartJob?.let { holder ->
                (holder.Y as rg5).f?.invoke(networkEvent)
            }
        }
    }

    fun releaseServiceInfoCallback(
        callback: ServiceInfoCallback,
    ) {
        val (signal, shouldUnregister) =
            synchronized(stateLock) {
                val existing = serviceInfoCallbacks[callback]

                // Already being unregistered: reuse its holder and do not unregister twice.
                if (existing != null) {
                    existing to false
                } else {
                    e91().also {
                        serviceInfoCallbacks[callback] = it
                    } to true
                }
            }

        if (shouldUnregister) {
            // Fallback completion if the unregister callback never arrives within 2.5 s.
            mainHandler.postDelayed({
                cancelCallback(callback, stopReason = false)
            }, 2500L)

            Result.runCatching {
                nsdManager.unregisterServiceInfoCallback(callback)
            }.onFailure { error ->
                hg1.z(
                    "unregister service-info callback failed: ",
                    error,
                    "NsdHelper",
                    null
                )
                // Unregister failed, so no callback will follow; complete the holder now.
                cancelCallback(
                    callback = callback,
                    stopReason = false,
                )
            }
        }
    }

    fun handleServiceFound(service: NsdServiceInfo) {
        val holder =
            restartJob ?: return

        val discoveredType =
            service.serviceType

        val session =
            holder.Y as rg5

        if (
            !vy5.l(
                discoveredType,
                session.b.serviceType,
                false
            )
        ) {
            return
        }

        if (service.serviceName == session.a) {
            return
        }

        val discoveredService =
            go0.d(service)

        session.c.insertService(discoveredService)
        session.c.markServiceOnline(discoveredService)

        session.d?.onServiceFound(discoveredService)
    }

    fun startDiscovery() {
        if (isDiscovering) return

        val previousStopAck =
            synchronized(stateLock) { observerHolder }

        // Discovery does not restart until the previous stop is acknowledged; at most one waiting
        // job is kept.
        if (previousStopAck?.z() == false) {
            if (stopSignal?.b() != true) {
                stopSignal =
                    CoroutineLauncher.launch(
                        scope,
                        null,
                        null,
                        vy1(previousStopAck, this, null, 25),
                        3
                    )
            }
            return
        }

        isDiscovering = true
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
                // Reset so a later startDiscovery call can try again.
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
                    restartJob?.let { holder ->
                        (holder.Y as rg5).f?.invoke(event)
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
        // Cleared so a waiting restart is dropped before discovery is stopped.
        stopSignal?.d(null)
        stopSignal = null

        val holders =
            stopDiscovery()

        // Nothing is outstanding, so there is nothing to wait for.
        if (holders.isEmpty()) return true

        val completed =
            wk9.c(timeoutMillis) {
                holders.forEach { (it as e91).l() }
                true
            } ?: false

        if (!completed) {
            // Counts holders still incomplete when the timeout hit, for the log.
            val pending =
                holders.count {
                    !(it as e91).z()
                }

            wi9.b(
                "stopDiscovery ACK timeout: type=$serviceType pending=$pending",
                "NsdHelper",
                null
            )
        }

        return completed
    }
}
