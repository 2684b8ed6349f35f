package unnamed;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import java.util.Iterator;

public final class NsdDiscoveryCallback implements NsdManager.DiscoveryListener {
  public final GuardHolder discoveryService;

  public NsdDiscoveryCallback(GuardHolder guardHolder) {
    this.discoveryService = guardHolder;
  }

  @Override
  public final void onDiscoveryStarted(String serviceType) {
    // getClass() throws NullPointerException on a null argument, so this rejects a null
    // serviceType.
    serviceType.getClass();
  }

  @Override
  public final void onDiscoveryStopped(String serviceType) {
    serviceType.getClass();
    GuardHolder guardHolder = this.discoveryService;
    guardHolder.active.set(false);
    // A normal stop passes true. The failure callbacks pass false.
    guardHolder.notifyDiscoveryChanged(true);
    guardHolder.guard.finish();
  }

  @Override
  public final void onServiceFound(NsdServiceInfo serviceInfo) {
    serviceInfo.getClass();
    GuardHolder guardHolder = this.discoveryService;
    // Services found after discovery was deactivated are dropped.
    if (!guardHolder.active.get()) {
      return;
    }
    String serviceType = serviceInfo.getServiceType();
    serviceType.getClass();
    // Only the part of each service type after its last '.' is compared.
    if (!ViewDragCallback.areEqual(
        StringUtils.afterLast(serviceType, '.'),
        StringUtils.afterLast(guardHolder.request.serviceType, '.'))) {
      return;
    }
    synchronized (guardHolder.lock) {
      String serviceName = serviceInfo.getServiceName();
      // Our own advertised service is never queued.
      if (ViewDragCallback.areEqual(serviceName, guardHolder.ownServiceName)) {
        return;
      }
      // The same service name is queued at most once. If the queue is empty, the service is added
      // without scanning.
      boolean notQueued = false;
      if (!guardHolder.pendingServices.isEmpty()) {
        Iterator it = guardHolder.pendingServices.iterator();
        while (true) {
          if (!it.hasNext()) {
            notQueued = true;
            break;
          } else if (ViewDragCallback.areEqual(
              ((NsdServiceInfo) it.next()).getServiceName(), serviceName)) {
            break;
          }
        }
        if (!notQueued) {
          return;
        }
      }
      guardHolder.pendingServices.addLast(serviceInfo);
    }
    // This is called after the lock is released.
    guardHolder.scheduleUpdate();
  }

  @Override
  public final void onServiceLost(NsdServiceInfo serviceInfo) {
    serviceInfo.getClass();
    GuardHolder guardHolder = this.discoveryService;
    // A lost service matters only if it is the connected one. That name is cleared, and one
    // stopped event is emitted.
    if (guardHolder.active.get()
        && ViewDragCallback.areEqual(
            serviceInfo.getServiceName(), guardHolder.connectedName)) {
      guardHolder.connectedName = null;
      guardHolder.events.invoke(NsdStoppedEvent.INSTANCE);
    }
  }

  @Override
  public final void onStartDiscoveryFailed(String serviceType, int errorCode) {
    serviceType.getClass();
    GuardHolder guardHolder = this.discoveryService;
    // getAndSet reports the error only once, and only if discovery was still active. Notify and
    // finish always run.
    boolean andSet = guardHolder.active.getAndSet(false);
    guardHolder.notifyDiscoveryChanged(false);
    guardHolder.guard.finish();
    if (andSet) {
      guardHolder.reportError(NsdOperation.Discovery, errorCode);
    }
  }

  @Override
  public final void onStopDiscoveryFailed(String serviceType, int errorCode) {
    serviceType.getClass();
    GuardHolder guardHolder = this.discoveryService;
    boolean andSet = guardHolder.active.getAndSet(false);
    guardHolder.notifyDiscoveryChanged(false);
    guardHolder.guard.finish();
    if (andSet) {
      guardHolder.reportError(NsdOperation.Discovery, errorCode);
    }
  }
}
