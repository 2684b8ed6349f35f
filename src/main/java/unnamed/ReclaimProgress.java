/*
 * Immutable progress snapshot of a reclaim operation: its current step, how many items were
 * scanned, a total hint and whether the operation can be cancelled. Equality and hashing cover all
 * four fields.
 */
package unnamed;

public final class ReclaimProgress {

    public final ReclaimStep step;

    public final long scanned;

    public final long totalHint;

    public final boolean cancelable;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReclaimProgress)) {
            return false;
        }
        ReclaimProgress that = (ReclaimProgress) other;
        // The step is compared by reference.
        return this.step == that.step && this.scanned == that.scanned && this.totalHint == that.totalHint && this.cancelable == that.cancelable;
    }

    @Override
    public final int hashCode() {
        // step is dereferenced, so it must be non-null. The step hash is scaled by 31, then
        // scanned and totalHint are folded in through HashHelpers.hashCombineLong.
        int result = HashHelpers.hashCombineLong(HashHelpers.hashCombineLong(this.step.hashCode() * 31, 31, this.scanned), 31, this.totalHint);
        // The cancelable flag is added last.
        return Boolean.hashCode(this.cancelable) + result;
    }

    @Override
    public final String toString() {
        // Both counters are printed through UnsignedLong.toUnsignedString, not as signed longs.
        return "ReclaimProgress(step=" + this.step + ", scanned=" + UnsignedLong.toUnsignedString(this.scanned) + ", totalHint=" + UnsignedLong.toUnsignedString(this.totalHint) + ", cancelable=" + this.cancelable + ")";
    }

    public ReclaimProgress(ReclaimStep step, long scanned, long totalHint, boolean cancelable) {
        this.step = step;
        this.scanned = scanned;
        this.totalHint = totalHint;
        this.cancelable = cancelable;
    }
}
