package unnamed;

/** A full clipboard capture held back for the capture session (key) it belongs to. */
public final class PendingCapture {
    public final String key;
    public final FullCapturedClipboardDto capture;

    public PendingCapture(String key, FullCapturedClipboardDto capture) {
        this.key = key;
        this.capture = capture;
    }
}
