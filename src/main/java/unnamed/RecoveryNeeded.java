/*
 * Setup step carrying a recovery kind, with equality and hashing based only on that kind.
 */
package unnamed;

public final class RecoveryNeeded implements SetupStep {
    public final RecoveryKind kind;

    public RecoveryNeeded(RecoveryKind kind) {
        // A null kind is accepted here, but hashCode then throws a NullPointerException.
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RecoveryNeeded) {
                RecoveryNeeded recoveryNeeded = (RecoveryNeeded) obj;
                // Kinds are compared by reference, so two steps are equal only when they hold the
                // identical kind object.
                if (this.kind == recoveryNeeded.kind) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.kind.hashCode();
    }

    @Override
    public final String toString() {
        // Prints the label NeedsUserRecovery, not the class name.
        return "NeedsUserRecovery(kind=" + this.kind + ")";
    }
}
