package unnamed;

import java.util.ArrayList;

/**
 * One capture of the clipboard: how it was taken (mode 1 to 4; 3 app-local, 4 Shizuku), its key,
 * time and attributes, and its items (CapturedClipboardItem).
 */
public final class CaptureModel {
    public final int mode;
    public final CaptureKey key;
    public final long capturedAtEpochMs;
    public final CaptureAttributes attributes;
    public final ArrayList items;

    public CaptureModel(int mode, CaptureKey key, long capturedAtEpochMs, CaptureAttributes attributes, ArrayList items) {
        this.mode = mode;
        this.key = key;
        this.capturedAtEpochMs = capturedAtEpochMs;
        this.attributes = attributes;
        this.items = items;
    }
}
