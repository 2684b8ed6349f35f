/*
 * An immutable value holding a session id, count, screen width and normalized query. Equality,
 * hashing and text are built from all four fields, and as a Clock3 it reports sessionId as its
 * time.
 */
package unnamed;

public final class PeekMetricsUpdatedEvent implements Clock3 {
    public final int count;
    public final String queryNormalized;
    public final int screenWidth;
    public final long sessionId;

    /**
     * Parameter order differs from field order: new PeekMetricsUpdatedEvent(3, 1080, 42L, "abc")
     * sets count 3, screenWidth 1080 and sessionId 42.
     */
    public PeekMetricsUpdatedEvent(int count, int screenWidth, long sessionId, String queryNormalized) {
        this.sessionId = sessionId;
        this.count = count;
        this.screenWidth = screenWidth;
        this.queryNormalized = queryNormalized;
    }

    @Override // unnamed.Clock3
    public final long getTimeMillis() {
        return this.sessionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof PeekMetricsUpdatedEvent) {
            PeekMetricsUpdatedEvent peek = (PeekMetricsUpdatedEvent) other;
            // Compares the same four fields that hashCode mixes, with the query compared through
            // ViewDragCallback.areEqual.
            return this.sessionId == peek.sessionId && this.count == peek.count && this.screenWidth == peek.screenWidth && ViewDragCallback.areEqual(this.queryNormalized, peek.queryNormalized);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = Long.hashCode(this.sessionId) * 31;
        int countCombined = SharedHelpers.hashCombineInt(this.count, hash, 31);
        int widthCombined = SharedHelpers.hashCombineInt(this.screenWidth, countCombined, 31);
        String queryNormalized = this.queryNormalized;
        // A null query adds 0.
        return widthCombined + (queryNormalized == null ? 0 : queryNormalized.hashCode());
    }

    @Override
    public final String toString() {
        // The event above prints PeekMetricsUpdated(sessionId=42, count=3, screenWidth=1080,
        // queryNormalized=abc).
        return "PeekMetricsUpdated(sessionId=" + this.sessionId + ", count=" + this.count + ", screenWidth=" + this.screenWidth + ", queryNormalized=" + this.queryNormalized + ')';
    }

}
