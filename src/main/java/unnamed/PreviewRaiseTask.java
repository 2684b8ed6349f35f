package unnamed;

import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * action 0 (raising the preview window) is in PreviewRaiseTaskUncalledKinds; any other value clears
 * its pending show and reschedules auto-hide, only while the window's hideAnimation is still this
 * callback.
 */
public final class PreviewRaiseTask implements Action {
    public final byte action;
    public final ClipPreviewWindow previewWindow;
    public final ClipPreviewWindow2 callback;

    public PreviewRaiseTask(ClipPreviewWindow clipPreviewWindow, ClipPreviewWindow2 clipPreviewWindow2, byte b) {
        this.action = b;
        this.previewWindow = clipPreviewWindow;
        this.callback = clipPreviewWindow2;
    }

    @Override
    public final Object invoke() {
        byte b = this.action;
        Unit unit = Unit.INSTANCE;
        ClipPreviewWindow2 clipPreviewWindow2 = this.callback;
        ClipPreviewWindow clipPreviewWindow = this.previewWindow;
        switch (b) {
            case 0:
                // Kind 0 (no code builds it) is in PreviewRaiseTaskUncalledKinds.
                Unreachable.fail();
                return null;
            default:
                if (clipPreviewWindow.hideAnimation == clipPreviewWindow2) {
                    clipPreviewWindow.hideAnimation = null;
                    clipPreviewWindow.pendingShow = false;
                    clipPreviewWindow.scheduleAutoHide();
                }
                return unit;
        }
    }
}
