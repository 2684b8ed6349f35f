package unnamed;

/** What kind of sync is running (SyncStateManager): an incremental transfer, or the full sync. */
public abstract class SyncMode {
}
