package unnamed;

/** Nothing holds nearby sync back. */
public final class NoBlockReason implements BlockReason {
    public static final NoBlockReason INSTANCE = new NoBlockReason();

    private NoBlockReason() {
    }

    @Override
    public String toString() {
        return "None";
    }
}
