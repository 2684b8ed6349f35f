/*
 * Immutable wrapper around a long, with equality, hash and string form all based on that value.
 */
package unnamed;

public final class StreamUseHint {
    public final long value;

    public StreamUseHint(long value) {
        this.value = value;
    }

    /**
     * Compares two raw longs directly, the same test that equals applies to wrapped values.
     */
    public static final boolean valuesEqual(long j, long j2) {
        return j == j2;
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof StreamUseHint) && this.value == ((StreamUseHint) other).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "StreamUseHint(value=" + this.value + ")";
    }
}
