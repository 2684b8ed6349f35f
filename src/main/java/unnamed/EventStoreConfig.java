/*
 * Immutable value object holding five event-store limits, plus a shared DEFAULT instance. equals,
 * hashCode and toString all cover the same five fields in the same order: storage size, batch
 * size, timeout, clean-up age, then blob size. That order differs from the constructor's parameter
 * order, so positional arguments must follow the constructor signature, not the printed text.
 */
package unnamed;

public final class EventStoreConfig {
    
    public final long maxStorageSizeInBytes;
    public final long eventCleanUpAge;
    public final int loadBatchSize;
    public final int criticalSectionEnterTimeoutMs;
    public final int maxBlobByteSizePerRow;
    
    /**
     * DEFAULT arguments, in constructor order: storage size, clean-up age, load batch size,
     * timeout and blob size.
     */
    public static final EventStoreConfig DEFAULT = new EventStoreConfig(10485760L, 604800000L, 200, 10000, 81920);
    
    public EventStoreConfig(long maxStorageSizeInBytes, long eventCleanUpAge, int loadBatchSize,
                            int criticalSectionEnterTimeoutMs, int maxBlobByteSizePerRow) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }
    
    /**
     * Two configs are equal only when all five fields match. Comparison stops at the first
     * difference.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof EventStoreConfig)) {
            return false;
        } else {
            EventStoreConfig other = (EventStoreConfig) o;
            if (this.maxStorageSizeInBytes != other.maxStorageSizeInBytes) {
                return false;
            } else if (this.loadBatchSize != other.loadBatchSize) {
                return false;
            } else if (this.criticalSectionEnterTimeoutMs != other.criticalSectionEnterTimeoutMs) {
                return false;
            } else if (this.eventCleanUpAge != other.eventCleanUpAge) {
                return false;
            } else {
                return this.maxBlobByteSizePerRow == other.maxBlobByteSizePerRow;
            }
        }
    }
    
    /**
     * Each long is folded to an int by XOR-ing its high and low halves, then mixed with
     * multiply-by-1000003 and XOR steps. For example, 604800000 is below 2^32, so its fold is
     * 604800000 itself. Equal configs always give equal hashes because the same five fields feed
     * both methods.
     */
    public int hashCode() {
        long value = this.maxStorageSizeInBytes;
        int hash = ((int)(value ^ value >>> 32) ^ 1000003) * 1000003 ^ this.loadBatchSize;
        hash = hash * 1000003 ^ this.criticalSectionEnterTimeoutMs;
        value = this.eventCleanUpAge;
        hash = hash * 1000003 ^ (int)(value >>> 32 ^ value);
        hash = hash * 1000003 ^ this.maxBlobByteSizePerRow;
        return hash;
    }
    
    public String toString() {
        StringBuilder sb = new StringBuilder("EventStoreConfig{maxStorageSizeInBytes=").append(this.maxStorageSizeInBytes).append(", loadBatchSize=").append(this.loadBatchSize).append(", criticalSectionEnterTimeoutMs=").append(this.criticalSectionEnterTimeoutMs).append(", eventCleanUpAge=").append(this.eventCleanUpAge).append(", maxBlobByteSizePerRow=");
        // The last field and the closing brace are appended through SharedHelpers.appendAndFinish,
        // which yields the final string.
        return SharedHelpers.appendAndFinish(sb, this.maxBlobByteSizePerRow, "}");
    }
}
