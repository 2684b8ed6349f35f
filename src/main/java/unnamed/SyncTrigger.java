package unnamed;

/** What started an incremental sync (IncrementalTransition): a push notification or a scheduled/pull refresh. */
public enum SyncTrigger {
    NOTIFICATION,
    SCHEDULED
}
