/*
 * A SetupOutcome that carries the SessionError behind a failed setup. Its equality and hash code
 * come from that reason alone.
 */
package unnamed;

public final class FailedWithReason implements SetupOutcome {
    public final SessionError reason;

    public FailedWithReason(SessionError reason) {
        this.reason = reason;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FailedWithReason)) {
            return false;
        }
        FailedWithReason that = (FailedWithReason) other;
        // Compared by reference, so two outcomes are equal only when they hold the same
        // SessionError instance.
        return reason == that.reason;
    }

    @Override
    public int hashCode() {
        // Requires a non-null reason.
        return reason.hashCode();
    }

    @Override
    public String toString() {
        return "Failed(reason=" + reason + ")";
    }
}
