/*
 * Failure result carrying a reason text and whether it is recoverable. Its equality and hash are
 * based on both fields.
 */
package unnamed;

public final class Failure extends ResultBase {
    public final String reason;
    public final boolean recoverable;

    public Failure(String reason, boolean recoverable) {
        this.reason = reason;
        this.recoverable = recoverable;
    }

    @Override
    public String toString() {
        return "Failed(reason=" + this.reason + ", recoverable=" + this.recoverable + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            if (o instanceof Failure) {
                Failure that = (Failure) o;
                // Both equals and hashCode dereference reason, so a null reason throws
                // NullPointerException.
                return this.reason.equals(that.reason) && this.recoverable == that.recoverable;
            } else {
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        // Example: reason "a" gives 97 × 31 = 3007. Adding Boolean.hashCode(true), which is 1231,
        // gives 4238.
        int hash = this.reason.hashCode() * 31;
        return Boolean.hashCode(this.recoverable) + hash;
    }
}
