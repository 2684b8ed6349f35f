/*
 * Network service discovery listener that feeds a GrantStateHolder. Each newly found service of
 * the matching type is queued by name, and resolution is then started. Losing the pending service
 * reports a stopped event. A stop or a failed start or stop clears the active flag and ends the
 * discovery session. The active flag gates the callbacks that act on results, and this listener
 * changes the pending queue only while holding the holder's lock.
 */
package unnamed;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import java.util.Iterator;

public final class NsdDiscoveryCallback implements NsdManager.DiscoveryListener {
  public final GrantStateHolder discoveryService;

  public NsdDiscoveryCallback(GrantStateHolder guardHolder) {
    this.discoveryService = guardHolder;
  }

  @Override
  public final void onDiscoveryStarted(String serviceType) {
    serviceType.getClass();
  }

  @Override
  public final void onDiscoveryStopped(String serviceType) {
    serviceType.getClass();
    GrantStateHolder guardHolder = this.discoveryService;
    guardHolder.getActive().set(false);
    // A normal stop passes true here, while both failure callbacks pass false.
    guardHolder.stopDiscoverySession(true);
  }

  @Override
  public final void onServiceFound(NsdServiceInfo serviceInfo) {
    serviceInfo.getClass();
    GrantStateHolder guardHolder = this.discoveryService;
    if (!guardHolder.getActive().get()) {
      return;
    }
    String serviceType = serviceInfo.getServiceType();
    serviceType.getClass();
    // Types are compared only by the text after their last dot, as StringUtils.afterLast returns
    // it.
    if (!ViewDragCallback.areEqual(
        StringUtils.afterLast(serviceType, '.'),
        StringUtils.afterLast(guardHolder.getServiceType().serviceType, '.'))) {
      return;
    }
    synchronized (guardHolder.getLock()) {
      String serviceName = serviceInfo.getServiceName();
      // A service whose name equals the holder's own service name is ignored.
      if (ViewDragCallback.areEqual(serviceName, guardHolder.getOwnServiceName())) {
        return;
      }
      // notQueued ends true only when the scan finishes without a name match. An empty queue skips
      // the scan and adds the service directly, so each name is queued once.
      boolean notQueued = false;
      if (!guardHolder.getPendingServices().isEmpty()) {
        Iterator it = guardHolder.getPendingServices().iterator();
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
      guardHolder.getPendingServices().addLast(serviceInfo);
    }
    // Runs after the lock is released, and only when a service was just queued; duplicates
    // returned earlier.
    guardHolder.resolveNext();
  }

  @Override
  public final void onServiceLost(NsdServiceInfo serviceInfo) {
    serviceInfo.getClass();
    GrantStateHolder guardHolder = this.discoveryService;
    if (guardHolder.getActive().get()
        && ViewDragCallback.areEqual(
            serviceInfo.getServiceName(), guardHolder.getPendingName())) {
      // The pending name is cleared before the callback, so a repeated loss event for the same
      // service does not report again.
      guardHolder.setPendingName(null);
      guardHolder.getFailureCallback().invoke(NsdStoppedEvent.INSTANCE);
    }
  }

  @Override
  public final void onStartDiscoveryFailed(String serviceType, int errorCode) {
    serviceType.getClass();
    GrantStateHolder guardHolder = this.discoveryService;
    // getAndSet lets only the call that finds the flag set report the error; the session is
    // stopped either way.
    boolean andSet = guardHolder.getActive().getAndSet(false);
    guardHolder.stopDiscoverySession(false);
    if (andSet) {
      guardHolder.reportError(NsdOperation.Discovery, errorCode);
    }
  }

  @Override
  public final void onStopDiscoveryFailed(String serviceType, int errorCode) {
    serviceType.getClass();
    GrantStateHolder guardHolder = this.discoveryService;
    boolean andSet = guardHolder.getActive().getAndSet(false);
    guardHolder.stopDiscoverySession(false);
    if (andSet) {
      guardHolder.reportError(NsdOperation.Discovery, errorCode);
    }
  }
}
