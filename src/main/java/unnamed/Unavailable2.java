package unnamed;

/**
 * A reason-carrying availability state, equal to another one exactly when both reasons are equal.
 */
public final class Unavailable2 extends AvailabilityState {
    public final String reason;

    public Unavailable2(String str) {
        this.reason = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality and hash depend only on reason, so a null reason makes equals and hashCode
        // throw.
        return (obj instanceof Unavailable2) && this.reason.equals(((Unavailable2) obj).reason);
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return SharedHelpers.concatThree("Unavailable(reason=", this.reason, ")");
    }
}
