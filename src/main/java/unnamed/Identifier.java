/*
 * Wrapper that gives value-based equality to a single object: two wrappers are equal when their
 * values are equal, and the hash is 1000003 XOR the value's hash, so value must be non-null for
 * equals and hashCode.
 */
package unnamed;

public final class Identifier {
    public final Object value;

    public Identifier(Object obj) {
        this.value = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Identifier)) {
            return false;
        }
        return this.value.equals(((Identifier) obj).value);
    }

    @Override
    public final int hashCode() {
        return 1000003 ^ this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "Identifier{value=" + String.valueOf(this.value) + "}";
    }
}
