/*
 * CaptureState recording a started setup, made of a transaction and its directive and compared
 * field by field.
 */
package unnamed;

public final class Started implements CaptureState {
    public final CaptureSetupTransaction transaction;
    public final Directive directive;

    public Started(CaptureSetupTransaction captureSetupTransaction, Directive directive) {
        this.transaction = captureSetupTransaction;
        this.directive = directive;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof Started) && this.transaction.equals(((Started) obj).transaction) && this.directive.equals(((Started) obj).directive));
    }

    @Override
    public int hashCode() {
        // Hash is 31 times the transaction hash plus the directive hash; hashes 2 and 5 give 67.
        // Both fields must be non-null or equals and hashCode throw.
        return this.directive.hashCode() + (this.transaction.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "Started(transaction=" + this.transaction + ", directive=" + this.directive + ")";
    }
}
