/*
 * Tracks one NSD discovery and resolve session for the local ADB grant service. Found services
 * wait in pendingServices, and resolveNext resolves them one at a time under lock and the
 * resolving flag. Stopping goes through collectAndStop, which clears the queue, asks NsdManager to
 * stop discovery and any running resolution, and returns deferreds that stopDiscoverySession and
 * stopResolutionSession complete. awaitWithTimeout waits on those deferreds. Failure codes are
 * mapped to PluginError values and sent to failureCallback, and grantAction is invoked after each
 * state change.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.os.Build
import app.welrizo.v1.readlogs.localadb.LocalAdbGrantService
import java.util.ArrayDeque
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.withTimeoutOrNull

class GrantStateHolder(
    service: LocalAdbGrantService,
    val serviceType: ServiceType,
    val failureCallback: NsdFailureCallback,
    val grantAction: GrantAction,
) : AutoCloseable {
    val nsdManager = service.applicationContext.getSystemService(NsdManager::class.java)
    /**
     * collectAndStop clears this with getAndSet, so only the first call made while it is true
     * issues stopServiceDiscovery.
     */
    val active = AtomicBoolean(false)
    val lock = Any()
    val pendingServices = ArrayDeque<NsdServiceInfo>()

    var pendingName: String? = null

    // This session advertises no service of its own, so no found service is skipped as our own.
    val ownServiceName: String? = null
    var resolving = false
    var resolvingName: String? = null
    var discoveryHandle: CompletableDeferred<Boolean>? = null
    var resolveHandle: CompletableDeferred<Boolean>? = null

    val discoveryCallback = NsdDiscoveryCallback(this)
    val resolveCallback = ResolveListener(this)

    /**
     * Ends the current resolution. If the session is no longer active, it also completes any
     * pending resolve deferred with true, so a waiting stop can finish.
     */
    fun reset() {
        synchronized(lock) {
            resolving = false
            resolvingName = null
        }
        grantAction.invoke()
        if (!active.get()) {
            stopResolutionSession(true)
        }
    }

    /**
     * Returns the deferreds a caller must await for the stop to finish. A resolve deferred is
     * created only when a resolution is running and none exists yet.
     */
    fun collectAndStop(): List<CompletableDeferred<Boolean>> {
        val shouldStop = active.getAndSet(false)
        val resolution = synchronized(lock) {
            pendingServices.clear()
            if (resolving && resolveHandle == null) {
                resolveHandle = CompletableDeferred<Boolean>()
            }
            resolveHandle
        }
        // stopServiceResolution exists only from API 34. If the call throws, the resolve deferred
        // is completed with false and the resolution state is reset.
        if (resolution != null && !resolution.isCompleted && Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            runCatching { nsdManager.stopServiceResolution(resolveCallback) }.onFailure {
                stopResolutionSession(false)
                reset()
            }
        }
        // A discovery deferred is created only by the call that actually stops discovery. Later
        // calls reuse the existing deferred or get none.
        val discovery = discoveryHandle
            ?: if (shouldStop) CompletableDeferred<Boolean>().also { discoveryHandle = it } else null
        if (shouldStop) {
            runCatching { nsdManager.stopServiceDiscovery(discoveryCallback) }.onFailure {
                stopDiscoverySession(false)
            }
        }
        grantAction.invoke()
        return listOfNotNull(discovery, resolution)
    }

    override fun close() {
        collectAndStop()
    }

    suspend fun awaitWithTimeout(timeoutMillis: Long): Boolean {
        val handles = collectAndStop()
        if (handles.isEmpty()) return true
        // This is true only if every handle completes with true before the timeout. A timeout
        // gives false, and handles completing with true and false also give false.
        return withTimeoutOrNull(timeoutMillis) { handles.all { it.await() } } ?: false
    }

    fun stopDiscoverySession(stopped: Boolean) {
        discoveryHandle?.complete(stopped)
        discoveryHandle = null
        grantAction.invoke()
    }

    fun stopResolutionSession(stopped: Boolean) {
        resolveHandle?.complete(stopped)
        resolveHandle = null
        grantAction.invoke()
    }

    fun reportError(operation: NsdOperation, code: Int) {
        // 5, 6 and 7 are the NsdManager failure codes for a stopped operation, bad parameters and a security failure
        val error = when {
            // Code 7 maps to PermissionDenied only on SDK 37 and above; on earlier versions it
            // falls through to Other.
            Build.VERSION.SDK_INT >= 37 && code == 7 -> PluginError.PermissionDenied
            code == NsdManager.FAILURE_ALREADY_ACTIVE -> PluginError.AlreadyActive
            code == NsdManager.FAILURE_MAX_LIMIT -> PluginError.RequestLimit
            code == 6 -> PluginError.BadParameters
            code == NsdManager.FAILURE_INTERNAL_ERROR -> PluginError.InternalError
            code == 5 -> PluginError.OperationNotRunning
            else -> PluginError.Other
        }
        failureCallback.invoke(NsdFailedEvent(NsdErrorDetails(operation, error, code)))
    }

    fun resolveNext() {
        val service = synchronized(lock) {
            // Returning here leaves resolveNext entirely when the session is inactive, a
            // resolution is already running, or the queue is empty, which keeps at most one
            // resolution in flight.
            if (!active.get() || resolving || pendingServices.isEmpty()) return
            pendingServices.removeFirst().also {
                resolving = true
                resolvingName = it.serviceName
            }
        }
        grantAction.invoke()
        try {
            nsdManager.resolveService(service, resolveCallback)
        } catch (_: SecurityException) {
            reset()
            if (active.get()) {
                // These exceptions come from resolveService itself, so a fixed negative code is
                // sent in place of an NsdManager code, and only while the session is still active.
                val code = if (Build.VERSION.SDK_INT >= 37) PluginError.PermissionDenied else PluginError.RuntimeException
                failureCallback.invoke(NsdFailedEvent(NsdErrorDetails(NsdOperation.Resolution, code, -10000)))
            }
        } catch (_: RuntimeException) {
            reset()
            if (active.get()) {
                failureCallback.invoke(NsdFailedEvent(NsdErrorDetails(NsdOperation.Resolution, PluginError.RuntimeException, -10002)))
            }
        }
    }
}
