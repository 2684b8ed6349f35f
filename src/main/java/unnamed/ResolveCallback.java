package unnamed;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

/**
 * Resolve listener (before API 34) bound to one discovery generation of an {@link NsdHelper}: a
 * resolved service is handled only while that generation is still the helper's current one.
 */
public final class ResolveCallback implements NsdManager.ResolveListener {
    public final long generation;
    public final NsdHelper nsdHelper;

    public ResolveCallback(long generation, NsdHelper nsdHelper) {
        this.generation = generation;
        this.nsdHelper = nsdHelper;
    }

    @Override
    public final void onResolveFailed(NsdServiceInfo serviceInfo, int errorCode) {
        LogUtil.logException("onResolveFailed: " + serviceInfo.getServiceName() + ", " + errorCode, "NsdHelper", null);
        this.nsdHelper.notifyError(ServiceInfoWrapper.RESOLUTION, errorCode);
    }

    @Override
    public final void onServiceResolved(NsdServiceInfo serviceInfo) {
        if (this.generation == this.nsdHelper.discoveryGeneration && this.nsdHelper.isDiscovering) {
            this.nsdHelper.handleServiceFound(serviceInfo);
        }
    }
}
