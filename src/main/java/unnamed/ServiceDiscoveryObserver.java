package unnamed;

import app.welrizo.sdk.IpService;
import app.welrizo.sdk.ServiceBrowserObserver;
import app.welrizo.v1.ui.settings.DevicesActivity;

import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.SendChannel;

/**
 * Kind picks the owner's type: 0 is a ClipKitState, 1 a DevicesActivity, any other value a
 * ContextProvider. If the owner does not match its kind, the cast throws a ClassCastException on
 * the first event.
 */
public final class ServiceDiscoveryObserver implements ServiceBrowserObserver {
    public final byte kind;
    public final Object owner;

    public ServiceDiscoveryObserver(Object owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // app.welrizo.sdk.ServiceBrowserObserver
    public final void onServiceFound(IpService service) {
        byte kind = this.kind;
        Object obj = this.owner;
        switch (kind) {
            case 0:
                Logger4.logVerbose("onServiceFound, service: " + service, "ClipKitBootstrapper");
                ClipKitState clipKitState = (ClipKitState) obj;
                String str = service.getRecords().get("id");
                // A service without an "id" record skips the allow-list check. It is tracked only
                // through the anonymous flag (deliveryStarting).
                if (str != null) {
                    Set allowedIds;
                    try {
                        // If the provider throws, the error goes to the error hook (lock) and the event is
                        // dropped without touching any state.
                        allowedIds = (Set) ((Action) clipKitState.callback).get();
                    } catch (Exception e) {
                        ((Function1) clipKitState.lock).invoke(e);
                        return;
                    }
                    if (!allowedIds.contains(str)) {
                        return;
                    }
                }
                // The found ids (pendingCapture) also serve as the lock for the lost ids (activeKey)
                // and the anonymous flag (deliveryStarting). An id is removed from one set before
                // it is added to the other, so it never sits in both.
                synchronized (clipKitState.pendingCapture) {
                    if (str == null) {
                        clipKitState.deliveryStarting = true;
                    } else {
                        ((Set) clipKitState.activeKey).remove(str);
                        ((Set) clipKitState.pendingCapture).add(str);
                    }
                    // The signal fires under the lock after every found event, even when the id
                    // was already present. Lost events emit no signal.
                    // The change channel is conflated, so this never waits.
                    ChannelsKt.trySendBlocking((SendChannel) clipKitState.cancelledKeys, Unit.INSTANCE);
                }
                return;
            case 1:
                Logger4.logVerbose("onServiceFound: " + service, "DevicesActivity");
                ((DevicesActivity) obj).getViewModel().loadIpServices();
                return;
            default:
                Logger4.logVerbose("onServiceFound: " + service, "PairingOnboardingFragment");
                ((DeviceConnectivityViewModel) ((PairingOnboardingFragment) obj).getViewModel()).loadIpServices();
                return;
        }
    }

    @Override // app.welrizo.sdk.ServiceBrowserObserver
    public final void onServiceLost(IpService service) {
        byte kind = this.kind;
        Object obj = this.owner;
        switch (kind) {
            case 0:
                Logger4.logVerbose("onServiceLost, service: " + service, "ClipKitBootstrapper");
                ClipKitState clipKitState = (ClipKitState) obj;
                String str = service.getRecords().get("id");
                if (str != null) {
                    Set allowedIds;
                    try {
                        allowedIds = (Set) ((Action) clipKitState.callback).get();
                    } catch (Exception e) {
                        ((Function1) clipKitState.lock).invoke(e);
                        return;
                    }
                    if (!allowedIds.contains(str)) {
                        return;
                    }
                }
                synchronized (clipKitState.pendingCapture) {
                    if (str == null) {
                        clipKitState.deliveryStarting = false;
                        // A lost service without an id resets all tracking, not just the anonymous
                        // flag.
                        ((Set) clipKitState.pendingCapture).clear();
                        ((Set) clipKitState.activeKey).clear();
                    } else {
                        ((Set) clipKitState.pendingCapture).remove(str);
                        ((Set) clipKitState.activeKey).add(str);
                    }
                }
                return;
            case 1:
                Logger4.logVerbose("onServiceLost: " + service, "DevicesActivity");
                ((DevicesActivity) obj).getViewModel().loadIpServices();
                return;
            default:
                Logger4.logVerbose("onServiceLost: " + service, "PairingOnboardingFragment");
                ((DeviceConnectivityViewModel) ((PairingOnboardingFragment) obj).getViewModel()).loadIpServices();
                return;
        }
    }
}
