/*
 * Receives NsdManager discovery callbacks for one generation of an NsdHelper and turns them into
 * resolution requests, offline marks and error reports on that helper. It reads and writes the
 * helper's discoveryGeneration, activeListener and isDiscovering state. Started, found and lost
 * events take effect only while isCurrentGeneration holds, so a listener whose discovery has been
 * replaced stops acting on them. onDiscoveryStopped and onStopDiscoveryFailed call the helper's
 * finishStopDiscovery whatever the generation. Newer Android releases resolve through a registered
 * service info callback and older ones through resolveService. Lost services go to the holder's
 * history manager and browser observer.
 */
package unnamed;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.Build;

import app.welrizo.sdk.IpService;
import app.welrizo.sdk.IpServiceHistoryManager;
import app.welrizo.sdk.ServiceBrowserObserver;

import java.util.concurrent.ExecutorService;

/**
 * Discovery listener bound to one discovery generation of an {@link NsdHelper}.
 * <p>
 * Found and lost services are only handled while this listener is the helper's active
 * listener for the current generation, so callbacks from a stopped discovery are ignored.
 * Found services of the "_welrizo" type, other than the local one, are resolved.
 */
public final class NsdDiscoveryListener implements NsdManager.DiscoveryListener {

    /**
     * Generation number the helper gave this listener, compared with the helper's current
     * discoveryGeneration to detect stale callbacks.
     */
    public final long generation;
    public final NsdHelper owner;

    public NsdDiscoveryListener(long generation, NsdHelper owner) {
        this.generation = generation;
        this.owner = owner;
    }

    /**
     * True only when all three checks pass: the generations match, the helper's activeListener is
     * this exact object, and discovery is still flagged on. For example, after the helper moves to
     * generation 5, a listener built for generation 4 returns false, and its started, found and
     * lost callbacks do nothing.
     */
    public final boolean isCurrentGeneration() {
        NsdHelper nsdHelper = this.owner;
        return this.generation == nsdHelper.discoveryGeneration && nsdHelper.activeListener == this && nsdHelper.isDiscovering;
    }

    @Override
    public final void onDiscoveryStarted(String serviceType) {
        // getClass() here only throws NullPointerException early when serviceType is null, and the
        // same pattern recurs in the other callbacks.
        serviceType.getClass();
        if (isCurrentGeneration()) {
            LogUtil.logDebug("onDiscoveryStarted: type=" + serviceType + " generation=" + this.generation, "NsdHelper");
        }
    }

    @Override
    public final void onDiscoveryStopped(String serviceType) {
        serviceType.getClass();
        LogUtil.logDebug("onDiscoveryStopped: type=" + serviceType + " generation=" + this.generation, "NsdHelper");
        // This runs even for a stale listener, so the helper can complete the stop tied to this
        // listener; true is passed here and false from both failure callbacks.
        this.owner.finishStopDiscovery(this, true);
    }

    @Override
    public final void onServiceFound(NsdServiceInfo info) {
        NsdHelper nsdHelper = this.owner;
        info.getClass();
        if (isCurrentGeneration() && !ViewDragCallback.areEqual(info.getServiceName(), nsdHelper.serviceName)) {
            String serviceType = info.getServiceType();
            serviceType.getClass();
            // Types that do not start with "_welrizo" are only logged in the else branch and are
            // never resolved.
            if (StringUtils.startsWith(serviceType, "_welrizo", false)) {
                // The path is chosen before the try so the SecurityException handler can report
                // which one failed; API 34 (UPSIDE_DOWN_CAKE) and above use the service info
                // callback.
                ServiceInfoWrapper serviceInfoWrapper = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE ? ServiceInfoWrapper.SERVICE_INFO_CALLBACK : ServiceInfoWrapper.RESOLUTION;
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        NsdManager nsdManager = nsdHelper.nsdManager;
                        ExecutorService executorService = nsdHelper.callbackExecutor;
                        executorService.getClass();
                        // Registers a service info callback that runs on the helper's
                        // callbackExecutor and is given pendingCallbacks. Resolved info goes to
                        // the helper's serviceResolved, and the unregistration request and stop
                        // handling are wired in through the other callback objects.
                        NsdServiceRegistrar.registerCallback(nsdManager, info, executorService, nsdHelper.pendingCallbacks, new ActionDispatcher(1, nsdHelper, NsdHelper.class, "serviceResolved", "serviceResolved(Landroid/net/nsd/NsdServiceInfo;)V", 0, (byte) 10), new DelegateFunction(nsdHelper, (byte) 15), new PageDataLoadCallback(1, nsdHelper, NsdHelper.class, "requestServiceInfoCallbackUnregistration", "requestServiceInfoCallbackUnregistration(Landroid/net/nsd/NsdManager$ServiceInfoCallback;)Lkotlinx/coroutines/CompletableDeferred;", 8, (byte) 0), new StoppingCallback(nsdHelper));
                    } else {
                        // Older releases resolve once through a ResolveCallback that carries the
                        // helper's generation at this moment.
                        nsdHelper.nsdManager.resolveService(info, new ResolveCallback(nsdHelper.discoveryGeneration, nsdHelper));
                    }
                } catch (SecurityException e) {
                    NsdFailure networkEvent = null;
                    // An NsdFailure is built only on SDK 37 and above. It is forwarded only when
                    // both the holder and its errorCallback are set, while the stack trace is
                    // printed on every release.
                    if (Build.VERSION.SDK_INT >= 37) {
                        networkEvent = new NsdFailure(serviceInfoWrapper);
                    }
                    if (networkEvent != null) {
                        ClipboardItem holder = nsdHelper.observerHolder;
                        if (holder != null) {
                            ActionDispatcher actionDispatcher = holder.errorCallback;
                            if (actionDispatcher != null) {
                                actionDispatcher.invoke(networkEvent);
                            }
                        }
                    }
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Logger2.logMessage("onServiceFound: Unknown Service Type: ", info.getServiceType(), "NsdHelper", null);
            }
        }
    }

    @Override
    public final void onServiceLost(NsdServiceInfo info) {
        info.getClass();
        if (isCurrentGeneration()) {
            ClipboardItem holder = this.owner.observerHolder;
            if (holder != null) {
                String serviceType = info.getServiceType();
                serviceType.getClass();
                ClipboardItem clipboardItem = holder;
                NsdHelper nsdHelper = clipboardItem.nsdHelper;
                IpServiceHistoryManager ipServiceHistoryManager = clipboardItem.historyManager;
                // The lost service is matched against the serviceType of the helper held by the
                // holder, not against the "_welrizo" prefix used for found services.
                if (StringUtils.startsWith(serviceType, nsdHelper.serviceType, false)) {
                    IpService ipService = DeviceIdProvider.toIpService(info);
                    ipServiceHistoryManager.markServiceOffline(ipService);
                    // The service is always marked offline first; removeOfflineServices decides
                    // whether it is also removed from the history.
                    if (holder.removeOfflineServices) {
                        ipServiceHistoryManager.removeService(ipService);
                    }
                    ServiceBrowserObserver serviceBrowserObserver = clipboardItem.browserObserver;
                    if (serviceBrowserObserver != null) {
                        serviceBrowserObserver.onServiceLost(ipService);
                    }
                }
            }
        }
    }

    @Override
    public final void onStartDiscoveryFailed(String serviceType, int errorCode) {
        serviceType.getClass();
        NsdHelper nsdHelper = this.owner;
        // A failure on the active listener resets the helper to not discovering and reports a
        // DISCOVERY error. A failure on a listener that was already replaced only completes the
        // helper's stop, with no error reported.
        if (nsdHelper.activeListener == this) {
            nsdHelper.activeListener = null;
            nsdHelper.isDiscovering = false;
            LogUtil.logException("onStartDiscoveryFailed: " + serviceType + ", " + errorCode, "NsdHelper", null);
            this.owner.notifyError(ServiceInfoWrapper.DISCOVERY, errorCode);
            return;
        }
        nsdHelper.finishStopDiscovery(this, false);
    }

    @Override
    public final void onStopDiscoveryFailed(String serviceType, int errorCode) {
        serviceType.getClass();
        LogUtil.logException("onStopDiscoveryFailed: " + serviceType + ", " + errorCode, "NsdHelper", null);
        // Unlike a start failure, a stop failure both reports the error and finishes the stop,
        // whatever the generation.
        this.owner.notifyError(ServiceInfoWrapper.DISCOVERY, errorCode);
        this.owner.finishStopDiscovery(this, false);
    }
}
