/*
 * Immutable sync settings made of a start flag, a required sync type and a sync mode. Two
 * instances are equal when all three fields match.
 */
package unnamed;

import app.welrizo.sdk.SyncType;

public final class SyncConfig {
    public final boolean startSync;
    public final SyncType syncType;
    public final SyncMode syncMode;

    public SyncConfig(boolean startSync, SyncType syncType, SyncMode syncMode) {
        // getClass works as the null check here: a null sync type throws NullPointerException
        // before any field is set.
        syncType.getClass();
        this.startSync = startSync;
        this.syncType = syncType;
        this.syncMode = syncMode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SyncConfig) {
                SyncConfig that = (SyncConfig) other;
                // The sync type is compared by identity and the mode with equals.
                if (this.startSync == that.startSync && this.syncType == that.syncType && this.syncMode.equals(that.syncMode)) return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int startHash = Boolean.hashCode(this.startSync);
        int typeHash = this.syncType.hashCode();
        // Uses the usual multiply-by-31 combination. Example: startSync true hashes to 1231, so
        // with type hash t and mode hash m the result is (1231 × 31 + t) × 31 + m.
        return (this.syncMode.hashCode() + (((startHash * 31) + typeHash) * 31));
    }

    @Override
    public final String toString() {
        return "SyncConfig(startSync=" + this.startSync + ", syncType=" + this.syncType + ", syncMode=" + this.syncMode + ")";
    }
}
