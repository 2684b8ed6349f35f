/*
 * Wraps a nanosecond long as an immutable value whose equality, hash and text use only value, with
 * nanos holding the same number. compare orders two raw longs.
 */
package unnamed;

public final class DurationNs {
    public final long value;
    /** value, under the name the camera states read. */
    public final long nanos;

    public DurationNs(long j) {
        this.value = j;
        this.nanos = j;
    }

    public static int compare(long j, long j2) {
        // Returns -1, 0 or 1, e.g. compare(5, 9) gives -1 and compare(9, 9) gives 0.
        return j == j2 ? 0 : j < j2 ? -1 : 1;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof DurationNs) && this.value == ((DurationNs) obj).value;
    }

    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    public final String toString() {
        return "DurationNs(value=" + this.value + ")";
    }
}
