package unnamed;

/**
 * Why nearby sync is blocked (BlockedState): the local network access it needs is denied, which
 * the nearby row answers with the local-network permission prompt.
 */
public final class BlockedReasonValue {
    public static final BlockedReasonValue INSTANCE = new BlockedReasonValue();

    private BlockedReasonValue() {
    }

    @Override
    public String toString() {
        return "LocalNetworkDenied";
    }
}
