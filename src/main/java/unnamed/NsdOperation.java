package unnamed;

/** The NSD request that failed. */
public enum NsdOperation {
    Discovery,
    Resolution
}
