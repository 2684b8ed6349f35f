package unnamed;

/**
 * The quick input panel's last focused-input bounds: the rect last handed to callback, when it
 * changed (uptime ms), and how many bounds events came in.
 */
public final class RectTracker {
    public final Object callback;
    public Object lastRect;
    public long lastChangeAt;
    public int eventCount;

    public RectTracker(Object callback) {
        this.callback = callback;
    }
}
