/*
 * Passes system clipboard change callbacks on to a clipboard monitor, and $kind chooses the
 * monitor type: 0 for the accessibility monitor, any other value for the root observer. Each
 * callback reports the change with that monitor's lastSource and a fixed origin tag. It does so
 * only while the monitor's isMonitoring flag is set.
 */
package unnamed;

import android.content.ClipboardManager;

public final class ClipChangeListener implements ClipboardManager.OnPrimaryClipChangedListener {
    public final byte $kind;
    public final BaseClipboardMonitor owner;

    public ClipChangeListener(BaseClipboardMonitor baseClipboardMonitor, byte b) {
        this.$kind = b;
        this.owner = baseClipboardMonitor;
    }

    @Override
    public final void onPrimaryClipChanged() {
        switch (this.$kind) {
            case 0:
                // The owner passed to the constructor must match the kind, or this cast throws
                // ClassCastException on the first clipboard change.
                BaseClipboardMonitor accessibilityMonitor = (AccessibilityClipboardMonitor) this.owner;
                if (accessibilityMonitor.isMonitoring) {
                    BaseClipboardMonitor.reportChange(accessibilityMonitor, accessibilityMonitor.lastSource, "a11y:system_listener");
                    return;
                }
                return;
            default:
                BaseClipboardMonitor rootMonitor = (ClipboardChangeObserver) this.owner;
                if (rootMonitor.isMonitoring) {
                    BaseClipboardMonitor.reportChange(rootMonitor, rootMonitor.lastSource, "root:system_listener");
                    return;
                }
                return;
        }
    }
}
