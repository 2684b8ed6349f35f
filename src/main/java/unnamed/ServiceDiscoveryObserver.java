package unnamed;

import app.welrizo.sdk.IpService;
import app.welrizo.sdk.ServiceBrowserObserver;
import app.welrizo.v1.ui.settings.DevicesActivity;

import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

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
                // through the anonymousFound flag.
                if (str != null) {
                    Set allowedIds;
                    try {
                        // If the provider throws, the error goes to errorHandler and the event is
                        // dropped without touching any state.
                        allowedIds = (Set) clipKitState.allowedIdsProvider.get();
                    } catch (Exception e) {
                        ((Function1) clipKitState.errorHandler).invoke(e);
                        return;
                    }
                    if (!allowedIds.contains(str)) {
                        return;
                    }
                }
                // foundIds also serves as the lock for lostIds and anonymousFound. An id is
                // removed from one set before it is added to the other, so it never sits in both.
                synchronized (clipKitState.foundIds) {
                    if (str == null) {
                        clipKitState.anonymousFound = true;
                    } else {
                        clipKitState.lostIds.remove(str);
                        clipKitState.foundIds.add(str);
                    }
                    // The signal fires under the lock after every found event, even when the id
                    // was already present. Lost events emit no signal.
                    clipKitState.changeSignal.emit(Unit.INSTANCE);
                }
                return;
            case 1:
                Logger4.logVerbose("onServiceFound: " + service, "DevicesActivity");
                ((DevicesPresenter) ((DevicesActivity) obj).getPresenter()).loadIpServices();
                return;
            default:
                Logger4.logVerbose("onServiceFound: " + service, "PairingOnboardingFragment");
                ((DevicesPresenter) ((ContextProvider) obj).getPresenter()).loadIpServices();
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
                        allowedIds = (Set) clipKitState.allowedIdsProvider.get();
                    } catch (Exception e) {
                        ((Function1) clipKitState.errorHandler).invoke(e);
                        return;
                    }
                    if (!allowedIds.contains(str)) {
                        return;
                    }
                }
                synchronized (clipKitState.foundIds) {
                    if (str == null) {
                        clipKitState.anonymousFound = false;
                        // A lost service without an id resets all tracking, not just the anonymous
                        // flag.
                        clipKitState.foundIds.clear();
                        clipKitState.lostIds.clear();
                    } else {
                        clipKitState.foundIds.remove(str);
                        clipKitState.lostIds.add(str);
                    }
                }
                return;
            case 1:
                Logger4.logVerbose("onServiceLost: " + service, "DevicesActivity");
                ((DevicesPresenter) ((DevicesActivity) obj).getPresenter()).loadIpServices();
                return;
            default:
                Logger4.logVerbose("onServiceLost: " + service, "PairingOnboardingFragment");
                ((DevicesPresenter) ((ContextProvider) obj).getPresenter()).loadIpServices();
                return;
        }
    }
}
