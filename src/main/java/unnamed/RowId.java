package unnamed;

/** Which service a row of the status screen stands for. */
public enum RowId {
    ACCESSIBILITY,
    BACKGROUND_MONITOR,
    SHIZUKU,
    CLOUD_INSTANT,
    CLOUD_STORAGE,
    NEARBY,
    LOCAL_NETWORK,
    /** Drawing over other apps. */
    OVERLAY
}
