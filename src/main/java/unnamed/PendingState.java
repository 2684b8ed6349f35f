/*
 * Marker for a pending state that wraps one PendingInfo. Two states are equal when they are the
 * same object or their infos are equal. hashCode and toString both come from the info, giving text
 * such as Pending(info=...).
 */
package unnamed;

public final class PendingState implements PendingMarker {
    public final PendingInfo info;

    public PendingState(PendingInfo info) {
        this.info = info;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof PendingState) {
                PendingState pendingState = (PendingState) object;
                if (info.equals(pendingState.info)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return info.hashCode();
    }

    @Override
    public final String toString() {
        return "Pending(info=" + info + ")";
    }
}
