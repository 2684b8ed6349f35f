/*
 * A health state for degraded operation, carrying a reason string. Equality and hashing depend
 * only on that reason.
 */
package unnamed;

public final class DegradedState extends HealthState {
    public final String reason;

    public DegradedState(String str) {
        this.reason = str;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o instanceof DegradedState) && this.reason.equals(((DegradedState) o).reason)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 1231 is Boolean.hashCode(true), which fits the fixed recoverable=true in toString.
        // reason must be non-null, because equals and hashCode dereference it.
        return this.reason.hashCode() * 31 + 1231;
    }

    @Override
    public final String toString() {
        return SharedHelpers.concatThree("Degraded(reason=", this.reason, ", recoverable=true)");
    }
}
