/*
 * Immutable connection state for a failed cloud sync that carries an optional reason. Equality
 * depends only on the reason. The cloud channel feeds into the hash and the printed text.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CloudSyncFailed implements ConnectionState {
    public final String reason;

    public CloudSyncFailed(String reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CloudSyncFailed) {
                CloudSyncFailed failed = (CloudSyncFailed) other;
                if (Intrinsics.areEqual(reason, failed.reason)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The channel is fixed for this type, so it only seeds the hash. A null reason adds 0.
        int result = ChannelType.CLOUD.hashCode() * 31;
        String reason = this.reason;
        return result + (reason == null ? 0 : reason.hashCode());
    }

    @Override
    public final String toString() {
        return "SyncFailed(source=" + ChannelType.CLOUD + ", reason=" + reason + ")";
    }
}
