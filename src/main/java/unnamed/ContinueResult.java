/*
 * Immutable value pairing a CaptureSetupTransaction with the SetupAction directive to apply next,
 * and the Continue variant of SetupTransition. Equality and hashing use both fields and call
 * methods on them, so neither may be null.
 */
package unnamed;

public final class ContinueResult implements SetupTransition {
    public final CaptureSetupTransaction transaction;
    public final SetupAction directive;

    public ContinueResult(CaptureSetupTransaction transaction, SetupAction directive) {
        this.transaction = transaction;
        this.directive = directive;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContinueResult)) {
            return false;
        }
        ContinueResult continueResult = (ContinueResult) obj;
        return this.transaction.equals(continueResult.transaction) && this.directive.equals(continueResult.directive);
    }

    public final int hashCode() {
        // With transaction hash 2 and directive hash 5 this gives 2 * 31 + 5 = 67.
        return this.directive.hashCode() + (this.transaction.hashCode() * 31);
    }

    public final String toString() {
        return "Continue(transaction=" + this.transaction + ", directive=" + this.directive + ")";
    }
}
