package unnamed;

import android.net.nsd.NsdManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Called with a service-info callback once the platform confirms its unregistration: completes the
 * helper's pending unregister holder as acknowledged.
 */
public final class StoppingCallback implements Function1 {
    public final NsdHelper nsdHelper;

    public StoppingCallback(NsdHelper nsdHelper) {
        this.nsdHelper = nsdHelper;
    }

    @Override
    public final Object invoke(Object callback) {
        this.nsdHelper.cancelCallback((NsdManager.ServiceInfoCallback) callback, true);
        return Unit.INSTANCE;
    }
}
