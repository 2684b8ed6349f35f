/*
 * The unavailable case of AvailabilityState. It carries a reason string that alone decides
 * equality, hash and the printed form Unavailable(reason=…).
 */
package unnamed;

public final class Unavailable extends AvailabilityState {

    public final String reason;

    public Unavailable(String reason) {
        this.reason = reason;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Unavailable)) {
            return false;
        }
        // reason must not be null, since both equals and hashCode call methods on it.
        return this.reason.equals(((Unavailable) other).reason);
    }

    public final int hashCode() {
        return this.reason.hashCode();
    }

    public final String toString() {
        return SharedHelpers.concatThree("Unavailable(reason=", this.reason, ")");
    }
}
