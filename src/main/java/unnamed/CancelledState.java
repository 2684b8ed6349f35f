package unnamed;

/**
 * Cancelled transition state: every CancelledState equals every other one whatever float reached
 * the superclass, and CANCELLED is the shared instance built with 0.
 */
public final class CancelledState extends TransitionState {
    public static final CancelledState CANCELLED = new CancelledState(0.0f);

    public CancelledState(float f) {
        super(f);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CancelledState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps hashCode consistent with equals, which treats all instances as equal.
        return 1873324402;
    }

    @Override
    public final String toString() {
        return "Cancelled";
    }
}
