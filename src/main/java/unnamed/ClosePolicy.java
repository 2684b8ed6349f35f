package unnamed;

/** The longest delay an auto-close may be scheduled with. */
public final class ClosePolicy {
    public final long maxDelayMs;

    /** Bit 0 of mask takes the default of 5000 ms. */
    public ClosePolicy(long maxDelayMs, int mask) {
        this.maxDelayMs = (mask & 1) != 0 ? 5000L : maxDelayMs;
    }
}
