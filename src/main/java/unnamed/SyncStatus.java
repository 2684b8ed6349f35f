/*
 * Records syncs in a mutable list. recordSync appends each (type, scope) pair in call order and
 * keeps duplicates. A cloud sync with the FULL scope also replaces cloudFullSyncState with one
 * stamped with the current time, so the latest such call wins. equals compares both the list and
 * that state. hashCode multiplies the list hash by 31 and adds the hash of the state's syncedAt,
 * or 0 when there is no state.
 */
package unnamed;

import app.welrizo.sdk.SyncType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class SyncStatus {

    public final List activeSyncs;

    public CloudFullSyncState cloudFullSyncState;

    public SyncStatus() {
        this.activeSyncs = new ArrayList();
        this.cloudFullSyncState = null;
    }

    public final void recordSync(SyncType type, SyncMode scope) {
        activeSyncs.add(new Pair2(type, scope));
        // The scope is compared with equals, so any scope equal to SyncScopes.FULL counts.
        if (type == SyncType.CLOUD && scope.equals(SyncScopes.FULL)) {
            cloudFullSyncState = new CloudFullSyncState(new Date());
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SyncStatus)) {
            return false;
        }
        SyncStatus otherStatus = (SyncStatus) other;
        return activeSyncs.equals(otherStatus.activeSyncs) &&
                ViewDragCallback.areEqual(cloudFullSyncState, otherStatus.cloudFullSyncState);
    }

    @Override
    public final int hashCode() {
        int i1 = activeSyncs.hashCode();
        CloudFullSyncState s1 = cloudFullSyncState;
        return (i1 * 31) + (s1 == null ? 0 : s1.syncedAt.hashCode());
    }

    @Override
    public final String toString() {
        return "SyncStatus(activeSyncs=" + activeSyncs + ", " +
                "cloudFullSyncState=" + cloudFullSyncState + ")";
    }
}
