/*
 * A HealthState value that carries a reason string. Two instances are equal exactly when their
 * reasons are equal.
 */
package unnamed;

public final class DegradedState extends HealthState {
    public final String reason;

    public DegradedState(String reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DegradedState)) {
            return false;
        }
        DegradedState degradedState = (DegradedState) other;
        // equals and hashCode both use only reason, so they stay consistent with each other. A
        // null reason makes both throw NullPointerException.
        if (this.reason.equals(degradedState.reason)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.reason.hashCode();
        return hashCode;
    }

    @Override
    public final String toString() {
        String str = this.reason;
        return StringFormatter.concatThree("Degraded(reason=", str, ")");
    }
}
