package unnamed;

/** The two databases that cloud sync uploads (DatabaseSyncBatchReport.collections and .patterns). */
public enum LibraryTab {
    COLLECTIONS,
    PATTERNS,
}
