/*
 * Handles NsdManager registration callbacks for one service type, port and TXT list, logging each
 * under the ServiceAdvertiser tag. A failed registration detaches this listener from its
 * advertiser. It then reports an NsdFailure for the advertising role to the advertiser's error
 * handler, but only on SDK 37 or later with error code 7. A successful registration only logs.
 * Both unregistration outcomes go to completeUnregister, with true on success and false on
 * failure.
 */
package unnamed;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.Build;

import java.util.List;

/**
 * Registration listener for one advertised service type; reports back to its
 * {@link ServiceAdvertiser}.
 */
public final class ServiceAdvertiserListener implements NsdManager.RegistrationListener {

    @Override
    public final void onRegistrationFailed(NsdServiceInfo info, int errorCode) {
        LogUtil.logDebug("onRegistrationFailed [intended type=" + serviceType + "]: errorCode=" + errorCode, "ServiceAdvertiser");
        ServiceAdvertiser owner = this.advertiser;
        NsdFailure failure;
        // Checking and clearing under the advertiser's lock means a listener whose registration
        // was already replaced leaves the newer registration and serviceType untouched.
        synchronized (owner) {
            ServiceAdvertiserListener current = owner.registration;
            failure = null;
            if (current == this) {
                owner.registration = null;
                owner.serviceType = null;
            }
        }
        ServiceAdvertiser target = this.advertiser;
        int sdk = Build.VERSION.SDK_INT;
        ServiceInfoWrapper role = ServiceInfoWrapper.ADVERTISING;
        // Every other SDK level or error code leaves failure null, so nothing is reported beyond
        // the log line.
        if (sdk >= 37 && errorCode == 7) {
            failure = new NsdFailure(role);
        }
        if (failure != null) {
            kotlin.jvm.functions.Function1 callback = target.getErrorHandler();
            // With no error handler set, the failure is dropped.
            if (callback != null) {
                callback.invoke(failure);
            }
        }
    }

    @Override
    public final void onServiceRegistered(NsdServiceInfo info) {
        // A null info logs null as the name.
        String nameFromFramework = (info != null ? info.getServiceName() : null);
        LogUtil.logDebug("onServiceRegistered [intended type=" + serviceType + " port=" + port + " txtKeys=" + txtRecords
                + "]: nameFromFramework=" + nameFromFramework, "ServiceAdvertiser");
    }

    @Override
    public final void onServiceUnregistered(NsdServiceInfo info) {
        LogUtil.logDebug("onServiceUnregistered [intended type=" + serviceType + "]: " + info, "ServiceAdvertiser");
        this.advertiser.completeUnregister(this, true);
    }

    @Override
    public final void onUnregistrationFailed(NsdServiceInfo info, int errorCode) {
        LogUtil.logDebug("onUnregistrationFailed [intended type=" + serviceType + "]: errorCode=" + errorCode, "ServiceAdvertiser");
        this.advertiser.completeUnregister(this, false);
    }

    public final String serviceType;

    public final ServiceAdvertiser advertiser;

    public final int port;

    public final List txtRecords;

    public ServiceAdvertiserListener(String serviceType, ServiceAdvertiser advertiser, int port, List txtRecords) {
        this.serviceType = serviceType;
        this.advertiser = advertiser;
        this.port = port;
        this.txtRecords = txtRecords;
    }
}
