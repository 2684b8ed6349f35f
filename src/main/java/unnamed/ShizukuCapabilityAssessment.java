/*
 * Immutable value pairing two capability states, direct and directExtended. Equality, hashing and
 * the readable string are all built from both fields.
 */
package unnamed;

public final class ShizukuCapabilityAssessment {

    public final CapabilityState direct;
    public final CapabilityState directExtended;

    public ShizukuCapabilityAssessment(CapabilityState capabilityState, CapabilityState capabilityState2) {
        this.direct = capabilityState;
        this.directExtended = capabilityState2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShizukuCapabilityAssessment)) {
            return false;
        }
        ShizukuCapabilityAssessment shizukuCapabilityAssessment = (ShizukuCapabilityAssessment) obj;
        // Both fields are dereferenced without checks, so direct and directExtended must be
        // non-null.
        return this.direct.equals(shizukuCapabilityAssessment.direct) && this.directExtended.equals(shizukuCapabilityAssessment.directExtended);
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination; for example, direct hash 2 and directExtended
        // hash 5 give 2*31+5 = 67.
        return this.directExtended.hashCode() + (this.direct.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ShizukuCapabilityAssessment(direct=" + this.direct + ", directExtended=" + this.directExtended + ")";
    }
}
