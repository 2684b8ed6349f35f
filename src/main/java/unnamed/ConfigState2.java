package unnamed;

/**
 * A log record being built: the fields each logger sets before handing it to SharedStateHolder
 * (kind 10 or 11) to encode. options holds the LoggingOptions it is written with.
 */
public final class ConfigState2 {
    public Object options;
    // Which model the record is about (thin or thick) and what it reports through.
    public Object mode;
    public Object type;
    public Object thickness;
    public Object listenerHolder;
    public Object delegate;
    public Object parser;
    // The logcat monitor's settings (LogcatClipboardMonitor.latestText): whether it runs and
    // whether it is paused for now.
    public boolean enabled;
    public boolean suspended;
}
