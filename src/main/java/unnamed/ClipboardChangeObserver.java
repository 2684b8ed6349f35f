/*
 * Watches the primary clipboard by registering one ClipChangeListener on the ClipboardManager
 * passed to the base class. The stored listener field is also the running flag, so isRunning
 * reports true once a listener has been added.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;

public final class ClipboardChangeObserver extends BaseClipboardMonitor {
    public ClipboardChangeObserver(Context context, ClipboardManager clipboardManager) {
        super(context, clipboardManager);
    }

    @Override
    public final void addClipListener() {
        // An early return stops a second call from registering a duplicate listener on the
        // manager.
        if (primaryClipListener != null) {
            return;
        }
        ClipChangeListener clipListener = new ClipChangeListener(this, (byte) 1);
        clipboardManager.addPrimaryClipChangedListener(clipListener);
        primaryClipListener = clipListener;
    }

    @Override
    public final boolean isRunning() {
        return primaryClipListener != null;
    }
}
