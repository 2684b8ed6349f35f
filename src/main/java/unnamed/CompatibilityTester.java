package unnamed;

import android.content.ClipboardManager;
import android.content.Context;

/**
 * Runs the clipboard compatibility test: writes a marked test clip to the system clipboard
 * (SuspendTaskRunner tag 14).
 */
public final class CompatibilityTester {
    public final Context context;
    public final ClipboardManager clipboardManager;

    public CompatibilityTester(Context context) {
        this.context = context;
        this.clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }
}
