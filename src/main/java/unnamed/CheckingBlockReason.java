package unnamed;

/** Nearby sync's block reason while it is being checked. */
public final class CheckingBlockReason implements BlockReason {
    public static final CheckingBlockReason INSTANCE = new CheckingBlockReason();

    private CheckingBlockReason() {
    }

    @Override
    public String toString() {
        return "Checking";
    }
}
