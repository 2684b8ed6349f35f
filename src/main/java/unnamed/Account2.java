/*
 * Value type that wraps an account identifier as a provider state. Equality and hashing both use
 * only accountId, so two instances with the same id are interchangeable as map keys.
 */
package unnamed;

public final class Account2 implements ProviderState {
    public final String accountId;

    public Account2(String accountId2) {
        this.accountId = accountId2;
    }

    @Override
    public String toString() {
        return "Account(id=" + this.accountId + ")";
    }

    @Override
    public int hashCode() {
        // Hashes only accountId, which matches equals; a null accountId makes this throw
        // NullPointerException.
        return this.accountId.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Account2)) {
            return false;
        }
        if (Checks.areEqual((Object) this.accountId, (Object) ((Account2) obj).accountId)) {
            return true;
        }
        return false;
    }
}
