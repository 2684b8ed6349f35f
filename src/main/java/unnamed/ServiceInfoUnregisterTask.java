/*
 * Timeout action for a service-info unregister request. When run while the acknowledgement
 * deferred is still incomplete, it logs that the wait expired and cancels the callback through
 * NsdHelper, passing false.
 */
package unnamed;

import kotlinx.coroutines.CompletableDeferred;

import android.net.nsd.NsdManager.ServiceInfoCallback;

public final class ServiceInfoUnregisterTask implements Runnable {

    public final CompletableDeferred pendingAck;

    public final NsdHelper nsdHelper;

    public final ServiceInfoCallback callback;

    public ServiceInfoUnregisterTask(CompletableDeferred deferredValue, NsdHelper nsdHelper, ServiceInfoCallback serviceInfoCallback) {
        this.pendingAck = deferredValue;
        this.nsdHelper = nsdHelper;
        this.callback = serviceInfoCallback;
    }

    @Override
    public final void run() {
        // If the acknowledgement has already completed, nothing happens.
        if (!this.pendingAck.isCompleted()) {
            LogUtil.logException("service-info unregister ACK expired", "NsdHelper", null);
            this.nsdHelper.cancelCallback(this.callback, false);
        }
    }
}
