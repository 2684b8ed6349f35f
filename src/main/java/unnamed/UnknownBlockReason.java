package unnamed;

/** Nearby sync's block reason before anything is known. */
public final class UnknownBlockReason implements BlockReason {
    public static final UnknownBlockReason INSTANCE = new UnknownBlockReason();

    private UnknownBlockReason() {
    }

    @Override
    public String toString() {
        return "Unknown";
    }
}
