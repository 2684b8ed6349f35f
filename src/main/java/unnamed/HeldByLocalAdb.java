/*
 * Lease state meaning the lease is held through a local token; equality and hash delegate to that
 * token.
 */
package unnamed;

public final class HeldByLocalAdb implements LeaseState {
    public final LocalLeaseToken token;

    public HeldByLocalAdb(LocalLeaseToken localLeaseToken) {
        // Null check: a null token fails at construction.
        localLeaseToken.getClass();
        this.token = localLeaseToken;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeldByLocalAdb)) {
            return false;
        }
        return ViewDragCallback.areEqual(this.token, ((HeldByLocalAdb) obj).token);
    }

    public final int hashCode() {
        return this.token.hashCode();
    }

    public final String toString() {
        return "HeldByLocalAdb(token=" + this.token + ")";
    }
}
