package unnamed;

/** The kind whose end clears the cloud full-sync state (SyncStateManager.updateSyncState): the full sync. */
public final class SyncStateDefaults {
    public static final SyncMode DEFAULT = SyncScopes.FULL;

    private SyncStateDefaults() {
    }
}
