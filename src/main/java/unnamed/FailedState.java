/*
 * Immutable HealthState that carries a failure reason. Equality and hash depend only on that
 * reason, and the text form always reports recoverable=false.
 */
package unnamed;

public final class FailedState extends HealthState {
    public final String reason;

    public FailedState(String reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        return o instanceof FailedState && this.reason.equals(((FailedState) o).reason);
    }

    @Override
    public final int hashCode() {
        // Dereferences reason, so a null reason fails here and in equals.
        return this.reason.hashCode() * 31 + 1237;
    }

    @Override
    public final String toString() {
        return "Failed(reason=" + this.reason + ", recoverable=false)";
    }
}
