/*
 * Immutable record of one clipboard history event: its source, an optional item, an optional
 * reason and a timestamp. Equality and hashing cover all four fields.
 */
package unnamed;

import app.welrizo.sdk.ClipHistoryItem;

public final class ClipInstant implements TaskState {
    public final TransferSource source;
    public final ClipHistoryItem item;
    public final String reason;
    public final long timestamp;

    public ClipInstant(TransferSource transferSource, ClipHistoryItem clipHistoryItem, String str, long j) {
        // getClass on a null source throws NullPointerException, so source is never null; item and
        // reason may be null.
        transferSource.getClass();
        this.source = transferSource;
        this.item = clipHistoryItem;
        this.reason = str;
        this.timestamp = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClipInstant)) {
            return false;
        }
        ClipInstant clipInstant = (ClipInstant) obj;
        // Sources compare by identity, while item and reason are compared through
        // ViewDragCallback.areEqual.
        return this.source == clipInstant.source && ViewDragCallback.areEqual(this.item, clipInstant.item) && ViewDragCallback.areEqual(this.reason, clipInstant.reason) && this.timestamp == clipInstant.timestamp;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.source.hashCode() * 31;
        ClipHistoryItem clipHistoryItem = this.item;
        int hashCode2 = (hashCode + (clipHistoryItem == null ? 0 : clipHistoryItem.hashCode())) * 31;
        String str = this.reason;
        // A null item or reason contributes 0 to the 31-based hash chain, and the timestamp hash
        // is added last.
        return Long.hashCode(this.timestamp) + ((hashCode2 + (str != null ? str.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "Instant(source=" + this.source + ", item=" + this.item + ", reason=" + this.reason + ", timestamp=" + this.timestamp + ")";
    }
}
