/*
 * Immutable result that pairs an AuthPhase with a trusted flag, an optional AuthStatus and an
 * optional detail string. A second constructor takes a bit mask that resets chosen arguments to
 * defaults. Equality and hashing cover all four fields.
 */
package unnamed;

public final class RootModuleSetupAssessment {
    public final AuthPhase phase;
    public final boolean trusted;
    public final AuthStatus status;
    public final String detail;

    public RootModuleSetupAssessment(AuthPhase authPhase, boolean z, AuthStatus authStatus, String str) {
        this.phase = authPhase;
        this.trusted = z;
        this.status = authStatus;
        this.detail = str;
    }

    public RootModuleSetupAssessment(AuthPhase authPhase, boolean z, AuthStatus authStatus, String str, int i) {
        // Bit 2 forces trusted to false, bit 4 forces status to null and bit 8 forces detail to
        // null; bit 1 is ignored. For example, a mask of 6 keeps only the phase and the detail
        // that were passed in.
        this(authPhase, (i & 2) != 0 ? false : z, (i & 4) != 0 ? null : authStatus, (i & 8) != 0 ? null : str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RootModuleSetupAssessment)) {
            return false;
        }
        RootModuleSetupAssessment other = (RootModuleSetupAssessment) obj;
        // The phase is compared by reference.
        if (this.phase != other.phase) {
            return false;
        }
        if (this.trusted != other.trusted) {
            return false;
        }
        if (!ViewDragCallback.areEqual(this.status, other.status)) {
            return false;
        }
        if (!ViewDragCallback.areEqual(this.detail, other.detail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The phase must not be null. Its hash is multiplied by 31 and combined with trusted, then
        // each nullable field is added as 0 or its hash, with a multiply by 31 between them.
        int iHashCombineBoolean = SharedHelpers.hashCombineBoolean(this.phase.hashCode() * 31, 31, this.trusted);
        AuthStatus status = this.status;
        int iHashCode = (iHashCombineBoolean + (status == null ? 0 : status.hashCode())) * 31;
        String str = this.detail;
        return iHashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "RootModuleSetupAssessment(phase=" + this.phase + ", trusted=" + this.trusted + ", status=" + this.status + ", detail=" + this.detail + ")";
    }
}
