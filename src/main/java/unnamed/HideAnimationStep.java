package unnamed;

import android.view.WindowManager;

import kotlin.Unit;

/**
 * The two callbacks of a clip preview window's bring-to-front capture (as ResultWindowCallback is
 * for the plugin result window). kind 0 re-adds the window's root on top and hands it to the
 * snapshot, or drops the snapshot when the window moved on meanwhile; any other kind only drops the
 * snapshot if it is still the window's current one.
 */
public final class HideAnimationStep implements Action {
    public final byte kind;
    public final ClipPreviewWindow window;
    public final ClipPreviewWindow2 preview;

    public HideAnimationStep(ClipPreviewWindow clipPreviewWindow, ClipPreviewWindow2 clipPreviewWindow2, byte b) {
        this.kind = b;
        this.window = clipPreviewWindow;
        this.preview = clipPreviewWindow2;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ClipPreviewWindow window = this.window;
        ClipPreviewWindow2 preview = this.preview;
        switch (this.kind) {
            case 0:
                if (window.hideAnimation != preview || !window.pendingShow || window.closed || !window.attached || window.resizing || window.manualSize) {
                    preview.dismiss();
                    return unit;
                }
                WindowManager windowManager = window.windowManager;
                // Cleared before the attempt, so a failure is not retried.
                window.pendingShow = false;
                try {
                    TouchInterceptLayout root = window.rootLayout;
                    if (root == null) {
                        ViewDragCallback.throwUninitialized("root");
                        throw null;
                    }
                    windowManager.removeViewImmediate(root);
                    window.attached = false;
                    windowManager.addView(root, window.layoutParams);
                    window.attached = true;
                    preview.attachTo(root);
                } catch (Throwable th) {
                    preview.dismiss();
                    window.hideAnimation = null;
                    window.close();
                }
                return unit;
            default:
                if (window.hideAnimation == preview) {
                    window.hideAnimation = null;
                    window.pendingShow = false;
                }
                return unit;
        }
    }
}
