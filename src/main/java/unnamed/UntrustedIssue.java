/*
 * A Verdict that wraps one ProviderCheckResult and is printed as Untrusted(issue=...).
 */
package unnamed;

public final class UntrustedIssue implements Verdict {
    public final ProviderCheckResult issue;

    public UntrustedIssue(ProviderCheckResult providerCheckResult) {
        this.issue = providerCheckResult;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Two instances are equal only when they hold the very same issue reference, and
            // hashCode uses that issue's hashCode.
            return (obj instanceof UntrustedIssue) && this.issue == ((UntrustedIssue) obj).issue;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.issue.hashCode();
    }

    @Override
    public final String toString() {
        return "Untrusted(issue=" + this.issue + ")";
    }
}
