package unnamed;

/** One log entry: when it was made (in nanoseconds) and the log site it came from, once known. */
public class SecondItem {
    public long timestampNanos;
    public LogSiteInfo logSite;
}
