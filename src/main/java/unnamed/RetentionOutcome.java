/*
 * Immutable summary of one retention run with four values; equality and hashing cover all four,
 * and toString prints each through UnsignedLong.toUnsignedString.
 */
package unnamed;

public final class RetentionOutcome {
    public final boolean evaluatedCount;
    public final long toDeleteCount;
    public final long deletedCount;
    public final long protectedBytes;

    public RetentionOutcome(long evaluatedCount, long toDeleteCount, long deletedCount, long protectedBytes) {
        // Keeps only the lowest bit of the argument: 3 gives true and 2 gives false.
        this.evaluatedCount = ((int) evaluatedCount & 1) != 0;
        this.toDeleteCount = toDeleteCount;
        this.deletedCount = deletedCount;
        this.protectedBytes = protectedBytes;
    }

    public RetentionOutcome() {
        // All values are zero, so evaluatedCount is false.
        this(0L, 0L, 0L, 0L);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RetentionOutcome)) return false;
        RetentionOutcome that = (RetentionOutcome) other;
        // The flag is compared as 0 or 1, which matches plain boolean equality.
        return ((long) (evaluatedCount ? 1 : 0)) == ((long) (that.evaluatedCount ? 1 : 0))
                && toDeleteCount == that.toDeleteCount
                && deletedCount == that.deletedCount
                && protectedBytes == that.protectedBytes;
    }

    @Override
    public final int hashCode() {
        // Starts from the flag's hash (1 or 0 as a long) times 31, folds in each count through
        // Logger2.combine with 31, then adds the hash of protectedBytes.
        int hash = Logger2.combine(Logger2.combine(Long.hashCode((long) (evaluatedCount ? 1 : 0)) * 31, 31, toDeleteCount), 31, deletedCount);
        return Long.hashCode(protectedBytes) + hash;
    }

    @Override
    public final String toString() {
        // The flag prints as 0 or 1.
        String evaluated = UnsignedLong.toUnsignedString((long) (evaluatedCount ? 1 : 0));
        String toDelete = UnsignedLong.toUnsignedString(toDeleteCount);
        String deleted = UnsignedLong.toUnsignedString(deletedCount);
        String protectedText = UnsignedLong.toUnsignedString(protectedBytes);
        return StringConcat.concat("RetentionExecutionSummary(evaluatedCount=", evaluated, ", toDeleteCount=", toDelete, ", deletedCount=",
                deleted, ", protectedBytes=", protectedText, ")");
    }
}
