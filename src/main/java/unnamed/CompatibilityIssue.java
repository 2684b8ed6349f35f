/*
 * Immutable pair of a compatibility issue id and its verification status, with equality based on
 * the reference identity of both parts.
 */
package unnamed;

public final class CompatibilityIssue {
    public final CompatibilityIssueId issueId;
    public final VerificationStatus evidence;

    public CompatibilityIssue(CompatibilityIssueId activityState, VerificationStatus verificationStatus) {
        this.issueId = activityState;
        this.evidence = verificationStatus;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CompatibilityIssue) {
                CompatibilityIssue androidCompatibilityIssue = (CompatibilityIssue) obj;
                // Both fields are compared with ==, so objects that are equal but distinct count
                // as different.
                if (this.issueId == androidCompatibilityIssue.issueId && this.evidence == androidCompatibilityIssue.evidence) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hash is 31 times the id hash plus the evidence hash. Both fields must be non-null here,
        // because their hashCode is called directly.
        return this.evidence.hashCode() + (this.issueId.hashCode() * 31);
    }

    public final String toString() {
        return "AndroidCompatibilityIssue(id=" + this.issueId + ", evidence=" + this.evidence + ")";
    }
}
