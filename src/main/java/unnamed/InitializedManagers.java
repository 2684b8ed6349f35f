/*
 * Immutable holder for three managers with value semantics. The constructor calls getClass on each
 * argument, so a null one throws NullPointerException before any field is set. equals, hashCode
 * and toString all use the fields in the order pairing, nearby sync, activity recorder.
 */
package unnamed;

import app.welrizo.sdk.ActivityRecorder;
import app.welrizo.sdk.NearbySyncManager;
import app.welrizo.sdk.PairingManager;

public final class InitializedManagers {
  public final ActivityRecorder activityRecorder;
  public final NearbySyncManager nearbySyncManager;
  public final PairingManager pairingManager;

  public InitializedManagers(PairingManager pairingManager, NearbySyncManager nearbySyncManager, ActivityRecorder activityRecorder) {
    pairingManager.getClass();
    nearbySyncManager.getClass();
    activityRecorder.getClass();
    this.pairingManager = pairingManager;
    this.nearbySyncManager = nearbySyncManager;
    this.activityRecorder = activityRecorder;
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof InitializedManagers)) {
      return false;
    }
    InitializedManagers initializedManagers = (InitializedManagers) obj;
    // Fields are compared through ViewDragCallback.areEqual, and the first mismatch returns false.
    if (!ViewDragCallback.areEqual(this.pairingManager, initializedManagers.pairingManager)) {
      return false;
    }
    if (!ViewDragCallback.areEqual(this.nearbySyncManager, initializedManagers.nearbySyncManager)) {
      return false;
    }
    if (!ViewDragCallback.areEqual(this.activityRecorder, initializedManagers.activityRecorder)) {
      return false;
    }
    return true;
  }

  public int hashCode() {
    // With hash codes p=1, n=2, a=3 the result is (1*31+2)*31+3 = 1026; int overflow wraps.
    return this.activityRecorder.hashCode() + ((this.nearbySyncManager.hashCode() + (this.pairingManager.hashCode() * 31)) * 31);
  }

  public String toString() {
    return "InitializedManagers(pairingManager=" + this.pairingManager + ", nearbySyncManager=" + this.nearbySyncManager + ", activityRecorder=" + this.activityRecorder + ")";
  }
}
