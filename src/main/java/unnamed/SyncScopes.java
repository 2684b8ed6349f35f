package unnamed;

/** The sync kinds that are not an IncrementalTransition. */
public final class SyncScopes {
    /** A full cloud sync. */
    public static final SyncMode FULL = new SyncMode() {
        @Override
        public String toString() {
            return "Full";
        }
    };

    private SyncScopes() {
    }
}
