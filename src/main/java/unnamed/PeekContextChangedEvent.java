/*
 * Immutable event value that records a session id and the collapsed and visible flags of a peek
 * context, with value equality over all three fields.
 */
package unnamed;

public final class PeekContextChangedEvent implements Clock3 {

    public final long sessionId;

    public final boolean isCollapsed;

    public final boolean isVisible;

    public PeekContextChangedEvent(long sessionId, boolean isCollapsed, boolean isVisible) {
        this.sessionId = sessionId;
        this.isCollapsed = isCollapsed;
        this.isVisible = isVisible;
    }

    @Override
    public final long getTimeMillis() {
        // The Clock3 time is the session id itself, so two events with equal ids report the same
        // time.
        return this.sessionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PeekContextChangedEvent)) {
            return false;
        }
        PeekContextChangedEvent peekContextChangedEvent = (PeekContextChangedEvent) obj;
        // If any one field differs, the events are unequal, even when the other two match.
        if (this.sessionId != peekContextChangedEvent.sessionId || this.isCollapsed != peekContextChangedEvent.isCollapsed || this.isVisible != peekContextChangedEvent.isVisible) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes all three fields that equals compares, so equal events always produce equal hash
        // codes.
        return Boolean.hashCode(this.isVisible) + SharedHelpers.hashCombineBoolean(Long.hashCode(this.sessionId) * 31, 31, this.isCollapsed);
    }

    @Override
    public final String toString() {
        long sessionId = this.sessionId;
        boolean isCollapsed = this.isCollapsed;
        boolean isVisible = this.isVisible;
        // Produces, for example, PeekContextChanged(sessionId=7, isCollapsed=true,
        // isVisible=false).
        StringBuilder sb = new StringBuilder();
        sb.append("PeekContextChanged(sessionId=");
        sb.append(sessionId);
        sb.append(", isCollapsed=");
        sb.append(isCollapsed);
        sb.append(", isVisible=");
        sb.append(isVisible);
        sb.append(")");
        return sb.toString();
    }
}
