/*
 * An int range whose emptiness is first > last; all empty ranges compare equal and hash to -1, so
 * EMPTY (1..0) equals, for example, 5..3.
 */
package unnamed;

public final class IntRange2 extends IntStepRange {
    public static final IntRange2 EMPTY = new IntRange2(1, 0, 1);

    public IntRange2(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IntRange2)) {
            return false;
        }
        // Bounds are compared only when at least one side is non-empty; the step is never
        // compared, so 1..9 with step 1 equals 1..9 with step 2.
        if (!isEmpty() || !((IntRange2) obj).isEmpty()) {
            IntStepRange other = (IntStepRange) obj;
            if (this.first != other.first || this.last != other.last) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // Example: 2..5 hashes to 2 * 31 + 5 = 67.
        return (this.first * 31) + this.last;
    }

    @Override
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }
}
