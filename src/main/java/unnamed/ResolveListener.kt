package unnamed

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo

/**
 * Resolve listener of a [GrantStateHolder]. A resolved service is reported with its port while the
 * session is still active; a failed resolution is reported as an error and the next queued service
 * is taken.
 */
class ResolveListener(private val holder: GrantStateHolder) : NsdManager.ResolveListener {
    override fun onResolveFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {
        holder.reset()
        if (holder.active.get()) {
            holder.reportError(NsdOperation.Resolution, errorCode)
            holder.resolveNext()
        }
    }

    override fun onServiceResolved(serviceInfo: NsdServiceInfo) {
        holder.reset()
        if (holder.active.get()) {
            holder.pendingName = serviceInfo.serviceName
            holder.failureCallback.invoke(ServiceAvailable(serviceInfo.port))
        }
    }
}
