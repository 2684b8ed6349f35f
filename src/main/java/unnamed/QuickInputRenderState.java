/*
 * Immutable value grouping a session id, a normalized query, three flags, a result count, a
 * keyboard height, a window state and a last snapshot time. It provides equality, hashing and
 * toString over all nine fields.
 */
package unnamed;

public final class QuickInputRenderState {
    public final int resultCount;
    public final boolean isVisible;
    public final boolean isCollapsed;
    public final boolean hasResults;
    public final String queryNormalized;
    public final DataSource2 windowState;
    public final int keyboardHeight;
    public final long sessionId;
    public final long lastSnapshotAt;

    // Bit 0 of the mask resets the session id to 0.
    public QuickInputRenderState(long sessionId, int mask) {
        // The other fields take neutral values: a null query, all flags false, counts zero,
        // lastSnapshotAt 0, and DefaultNavigator.INSTANCE as the window state. For example, mask 1
        // with session 42 yields session 0, while mask 0 keeps 42.
        this((mask & 1) != 0 ? 0L : sessionId, null, false, false, false, 0, 0, DefaultNavigator.INSTANCE, 0L);
    }

    public QuickInputRenderState(long sessionId, String queryNormalized, boolean isVisible, boolean isCollapsed, boolean hasResults, int resultCount, int keyboardHeight, DataSource2 windowState, long lastSnapshotAt) {
        this.sessionId = sessionId;
        this.queryNormalized = queryNormalized;
        this.isVisible = isVisible;
        this.isCollapsed = isCollapsed;
        this.hasResults = hasResults;
        this.resultCount = resultCount;
        this.keyboardHeight = keyboardHeight;
        this.windowState = windowState;
        this.lastSnapshotAt = lastSnapshotAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof QuickInputRenderState)) return false;
        QuickInputRenderState that = (QuickInputRenderState) obj;
        // The nullable query and windowState go through areEqual; the rest are compared with ==.
        return this.sessionId == that.sessionId &&
                ViewDragCallback.areEqual(this.queryNormalized, that.queryNormalized) &&
                this.isVisible == that.isVisible &&
                this.isCollapsed == that.isCollapsed &&
                this.hasResults == that.hasResults &&
                this.resultCount == that.resultCount &&
                this.keyboardHeight == that.keyboardHeight &&
                ViewDragCallback.areEqual(this.windowState, that.windowState) &&
                this.lastSnapshotAt == that.lastSnapshotAt;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the 64-bit id into an int by XOR-ing its two halves before mixing.
        int result = Long.hashCode(this.sessionId) * 31;
        String str = this.queryNormalized;
        // A null query contributes 0.
        result = (result + (str == null ? 0 : str.hashCode())) * 31;
        result = SharedHelpers.hashCombineBoolean(result, 31, this.isVisible);
        result = SharedHelpers.hashCombineBoolean(result, 31, this.isCollapsed);
        result = SharedHelpers.hashCombineBoolean(result, 31, this.hasResults);
        result = SharedHelpers.hashCombineInt(this.resultCount, result, 31);
        result = SharedHelpers.hashCombineInt(this.keyboardHeight, result, 31);
        // hashCode needs a non-null windowState; the mask constructor always supplies
        // DefaultNavigator.INSTANCE.
        int i = this.windowState.hashCode();
        result = (i + result) * 31;
        // lastSnapshotAt is added last, without a further multiply by 31.
        return Long.hashCode(this.lastSnapshotAt) + result;
    }

    @Override
    public final String toString() {
        // Null fields print as the text null.
        return "QuickInputRenderState(sessionId=" + this.sessionId +
                ", queryNormalized=" + this.queryNormalized +
                ", isVisible=" + this.isVisible +
                ", isCollapsed=" + this.isCollapsed +
                ", hasResults=" + this.hasResults +
                ", resultCount=" + this.resultCount +
                ", keyboardHeight=" + this.keyboardHeight +
                ", windowState=" + this.windowState +
                ", lastSnapshotAt=" + this.lastSnapshotAt +
                ")";
    }
}
