/*
 * Advertises an IP service over DNS-SD through Android's NsdManager and sequences unregistering
 * against registering again. Only one listener is held in registration at a time.
 * unregisterCurrent moves it to pendingRegistration and returns a CompletableDeferred, which
 * completeUnregister resolves when it is called with that same listener. restart waits on that
 * deferred in a main-thread coroutine before calling register, while awaitUnregisterAck waits at
 * most three seconds and then gives up. Each method takes the instance monitor before it touches
 * this state.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.net.nsd.NsdManager
import android.os.Build
import app.welrizo.sdk.IpService
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class ServiceAdvertiser(application: Application) {
    val nsdManager = application.getSystemService(Context.NSD_SERVICE) as NsdManager
    /**
     * SupervisorJob keeps the scope usable after a restart coroutine fails, so later restarts can
     * still launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    @JvmField var registration: ServiceAdvertiserListener? = null
    @JvmField var serviceType: String? = null
    /**
     * Non-null while an unregister is waiting for its acknowledgement; register refuses to run
     * until it completes.
     */
    private var unregisterWaiter: CompletableDeferred<Boolean>? = null
    private var pendingRegistration: ServiceAdvertiserListener? = null
    private var restartJob: Job? = null
    @Volatile var errorHandler: ((NsdFailure) -> Unit)? = null

    @Synchronized
    private fun unregisterCurrent(): CompletableDeferred<Boolean>? {
        val current = registration
        if (current != null) {
            // Reuses a waiter that is still outstanding, so overlapping unregister requests share
            // one result.
            val waiter = unregisterWaiter ?: CompletableDeferred<Boolean>().also { unregisterWaiter = it }
            pendingRegistration = current
            try {
                nsdManager.unregisterService(current)
            } catch (e: Exception) {
                // Resolves the waiter at once with false instead of waiting for a callback; the
                // monitor is reentrant and pendingRegistration already matches, so the identity
                // check passes.
                completeUnregister(current, false)
                e.printStackTrace()
            }
            registration = null
            serviceType = null
            return waiter
        }
        registration = null
        serviceType = null
        // With nothing registered, this returns any waiter still pending from an earlier
        // unregister, or null, which callers treat as already released.
        return unregisterWaiter
    }

    @Synchronized
    fun completeUnregister(caller: ServiceAdvertiserListener, success: Boolean) {
        // The identity check ignores acknowledgements from any other listener, for example a late
        // callback arriving after a timeout has cleared pendingRegistration.
        if (pendingRegistration !== caller) return
        unregisterWaiter?.complete(success)
        unregisterWaiter = null
        pendingRegistration = null
    }

    fun restart(service: IpService, type: String) {
        synchronized(this) {
            // Cancels an earlier restart that is still waiting, so only the latest service and
            // type get registered.
            restartJob?.cancel()
            restartJob = null

            val waiter = unregisterCurrent()
            if (waiter != null) {
                // Registers again once the previous registration has been released
                restartJob = scope.launch {
                    waiter.await()
                    // This runs whether the waiter completed with true or false; register's own
                    // guard still skips if a registration appeared in the meantime.
                    register(service, type)
                }
            } else {
                register(service, type)
            }
        }
    }

    @Synchronized
    fun register(service: IpService, type: String) {
        // Prevents a new registration from overlapping one that is live or still being released.
        if (registration != null || unregisterWaiter?.isCompleted == false) {
            LogUtil.logDebug("start skipped: already registered (type=$serviceType)", "ServiceAdvertiser")
            return
        }
        val info = DeviceIdProvider.toServiceInfo(service, type) ?: run {
            LogUtil.logDebug("start aborted: toServiceInfo returned null (no endpoints?) service=$service type=$type", "ServiceAdvertiser")
            return
        }

        val txtKeys = info.attributes.keys.toList()
        LogUtil.logDebug("registering: type=${info.serviceType} name=${info.serviceName} port=${info.port} txtKeys=$txtKeys", "ServiceAdvertiser")

        try {
            // The listener is stored before registerService is called, so it is already in place
            // for any callback.
            registration = ServiceAdvertiserListener(info.serviceType, this, info.port, txtKeys)

            // Records the caller's type, not the info.serviceType that comes back from
            // toServiceInfo.
            serviceType = type
            nsdManager.registerService(info, NsdManager.PROTOCOL_DNS_SD, registration!!)
        } catch (e: SecurityException) {
            // Clearing both fields after a failure lets a later register call try again.
            registration = null
            serviceType = null
            // The event is only reported from API level 37 on
            val event = if (Build.VERSION.SDK_INT >= 37) NsdFailure(ServiceInfoWrapper.ADVERTISING) else null
            if (event != null) {
                errorHandler?.invoke(event)
            }
            e.printStackTrace()
        } catch (e: Exception) {
            registration = null
            serviceType = null
            e.printStackTrace()
        }
    }

    @Synchronized
    fun stop() {
        restartJob?.cancel()
        restartJob = null
        // Does not wait for the returned waiter; use awaitUnregisterAck when the acknowledgement
        // matters.
        unregisterCurrent()
    }

    suspend fun awaitUnregisterAck(): Boolean {
        val waiter = synchronized(this) {
            restartJob?.cancel()
            restartJob = null
            unregisterCurrent()
        } ?: return true
        // Waits up to 3000 ms; withTimeoutOrNull gives null on timeout and otherwise the Boolean
        // that the listener reported.
        val ok = withTimeoutOrNull(3_000L) { waiter.await() }
        if (ok != null) return ok
        LogUtil.logDebug("unregister ACK timeout", "ServiceAdvertiser")
        synchronized(this) {
            // Clears state only if no newer unregister has replaced this waiter; nulling it also
            // lifts register's guard.
            if (unregisterWaiter === waiter) {
                waiter.complete(false)
                unregisterWaiter = null
                pendingRegistration = null
            }
        }
        return false
    }
}
