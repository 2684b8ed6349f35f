/*
 * Value holder for a single int result. Equality and hashCode depend only on that int, and
 * toString wraps it as PreGrant(result=…).
 */
package unnamed;

public final class PreGrant implements GrantResultBase {
    public final int result;

    public PreGrant(int result) {
        this.result = result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PreGrant)) {
            return false;
        }
        return this.result == ((PreGrant) other).result;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.result);
    }

    @Override
    public final String toString() {
        return Formats.format(this.result, "PreGrant(result=", ")");
    }
}
