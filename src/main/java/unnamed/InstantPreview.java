/*
 * Transfer event carrying a source, an optional history item, a reason, its creation time and a
 * metadata map, which the constructor always sets to the shared EmptyMapHolder.EMPTY_MAP.
 */
package unnamed;

import app.welrizo.sdk.ClipHistoryItem;

import java.util.Map;

public final class InstantPreview extends TransferEvent {

    public final TransferSource source;

    public final ClipHistoryItem item;

    public final long timestamp;

    public final String reason;

    public final Map meta;

    public InstantPreview(TransferSource source, ClipHistoryItem item, String reason) {
        super();
        // The time is read at construction, so two events built from the same arguments a
        // millisecond apart are not equal.
        long currentTime = System.currentTimeMillis();
        // A null source throws NullPointerException here; item and reason may be null.
        source.getClass();
        this.source = source;
        this.item = item;
        this.timestamp = currentTime;
        this.reason = reason;
        this.meta = EmptyMapHolder.EMPTY_MAP;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof InstantPreview) {
                InstantPreview other = (InstantPreview) obj;
                // Source is matched by identity, while item and reason go through Checks.areEqual.
                if (this.source == other.source && Checks.areEqual(this.item, other.item)) {
                    if (this.timestamp == other.timestamp && Checks.areEqual(this.reason, other.reason) && this.meta.equals(other.meta)) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int sourceHash = this.source.hashCode() * 31;
        // Combines source, item (0 when null), timestamp through Logger2.mixLong and reason (0
        // when null) with factors of 31, then adds the map's hash.
        int timestampHash = Logger2.mixLong((sourceHash + (this.item == null ? 0 : this.item.hashCode())) * 31, 31, this.timestamp);
        int reasonHash = (timestampHash + (this.reason != null ? this.reason.hashCode() : 0)) * 31;
        return this.meta.hashCode() + reasonHash;
    }

    @Override
    public final String toString() {
        return "InstantPreview(source=" + this.source + ", item=" + this.item + ", timestamp=" + this.timestamp + ", reason=" + this.reason + ", meta=" + this.meta + ')';
    }
}
