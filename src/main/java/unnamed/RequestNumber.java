/*
 * Wraps a long request number in a value type with value-based equality.
 */
package unnamed;

public final class RequestNumber {
    public final long value;

    public RequestNumber(long value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return "RequestNumber(value=" + this.value + ")";
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the high 32 bits into the low ones, so 5 hashes to 5, and equal
        // values always give equal hashes.
        return Long.hashCode(this.value);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof RequestNumber)) {
            return false;
        }
        return this.value == ((RequestNumber) other).value;
    }
}
