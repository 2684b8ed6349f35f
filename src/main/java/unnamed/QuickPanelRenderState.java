/*
 * Immutable snapshot of a quick panel's render state: the session, visibility, size, vertical
 * offset and last snapshot time. It has data-class-style equals, hashCode and toString over all
 * six fields.
 */
package unnamed;

public final class QuickPanelRenderState {
    public final long sessionId;
    public final boolean isVisible;
    public final int width;
    public final int height;
    public final int yOffset;
    public final long lastSnapshotAt;

    /**
     * Every field is zero or false except sessionId. Mask bit 1 drops sessionId to 0, so (42, 0)
     * keeps session 42 while (42, 1) gives session 0.
     */
    public QuickPanelRenderState(long sessionId, int mask) {
        this(0, 0, 0, (mask & 1) != 0 ? 0L : sessionId, 0L, false);
    }


    /**
     * Parameter order (width, height, yOffset, sessionId, lastSnapshotAt, isVisible) differs from
     * field order, so check positions at call sites.
     */
    public QuickPanelRenderState(int width, int height, int yOffset, long sessionId, long lastSnapshotAt, boolean isVisible) {
        this.sessionId = sessionId;
        this.isVisible = isVisible;
        this.width = width;
        this.height = height;
        this.yOffset = yOffset;
        this.lastSnapshotAt = lastSnapshotAt;
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this == other) {
            return true;
        }
        if (other instanceof QuickPanelRenderState)
        {
            QuickPanelRenderState state = (QuickPanelRenderState) other;
            return this.sessionId == state.sessionId && this.isVisible == state.isVisible && this.width == state.width && this.height == state.height && this.yOffset == state.yOffset && this.lastSnapshotAt == state.lastSnapshotAt;
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        // Starts from Long.hashCode(sessionId) * 31, folds in isVisible, width, height and yOffset
        // through Formats.combine in field order, and adds lastSnapshotAt's Long.hashCode last.
        return Long.hashCode(this.lastSnapshotAt) + Formats.combine(Formats.combine(Formats.combine(Formats.combine(Long.hashCode(this.sessionId) * 31, 31, this.isVisible), 31, this.width), 31, this.height), 31, this.yOffset);
    }

    @Override
    public final String toString()
    {
        return Formats.appendLongAndClose(new StringBuilder("QuickPanelRenderState(sessionId=").append(this.sessionId).append(", isVisible=").append(this.isVisible)
                .append(", width=").append(this.width).append(", height=").append(this.height).append(", yOffset=").append(this.yOffset)
                .append(", lastSnapshotAt="), this.lastSnapshotAt, ")");
    }
}
