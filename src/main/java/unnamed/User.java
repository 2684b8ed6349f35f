/*
 * Value object identified by a single string. equals and hashCode both dereference identifier, so
 * it must be non-null.
 */
package unnamed;

public final class User extends IdentifiableEntry {
    public final String identifier;
    public User(String str) {
        this.identifier = str;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any IdentifiableEntry but casts it to User, so only User instances can compare
        // equal.
        if (o instanceof IdentifiableEntry) {
            return this.identifier.equals(((User) ((IdentifiableEntry) o)).identifier);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same 1000003 XOR scheme as Session, whose hash includes this value.
        return 1000003 ^ this.identifier.hashCode();
    }

    @Override
    public final String toString() {
        return SharedHelpers.appendToBuilder(new StringBuilder("User{identifier="), this.identifier, "}");
    }
}
