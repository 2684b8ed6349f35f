/*
 * Availability state carrying a BackendStatus reason. equals compares reasons by reference with
 * !=, and hashCode and toString read the reason.
 */
package unnamed;

public final class Unavailable3 implements AvailabilityState {
    public final BackendStatus reason;

    public Unavailable3(BackendStatus backendStatus) {
        this.reason = backendStatus;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Unavailable3) || this.reason != ((Unavailable3) obj).reason) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null reason makes this throw NullPointerException, though equals still works.
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Unavailable(reason=" + this.reason + ")";
    }
}
