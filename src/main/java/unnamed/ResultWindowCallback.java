package unnamed;

import android.view.WindowManager;

import kotlin.Unit;

/**
 * The two callbacks of a plugin result window's reposition capture (PluginResultWindow as
 * PreviewDismissAction is for the word picker). kind 0 re-adds the window's root on top and hands
 * it to the preview, or dismisses the preview when the window moved on meanwhile; any other kind
 * only drops the preview if it is still the window's current one.
 */
public final class ResultWindowCallback implements Action {
    public final byte kind;
    public final PluginResultWindow window;
    public final ClipPreviewWindow2 preview;

    public ResultWindowCallback(PluginResultWindow pluginResultWindow, ClipPreviewWindow2 clipPreviewWindow2, byte b) {
        this.kind = b;
        this.window = pluginResultWindow;
        this.preview = clipPreviewWindow2;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        PluginResultWindow window = this.window;
        ClipPreviewWindow2 preview = this.preview;
        switch (this.kind) {
            case 0:
                if (window.dismissAnimation != preview || !window.repositionPending || window.closed || !window.attached || window.dragging || window.paused) {
                    preview.dismiss();
                    return unit;
                }
                WindowManager windowManager = window.windowManager;
                // Cleared before the attempt, so a failure is not retried.
                window.repositionPending = false;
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
                    window.dismissAnimation = null;
                    window.close();
                }
                return unit;
            default:
                if (window.dismissAnimation == preview) {
                    window.dismissAnimation = null;
                    window.repositionPending = false;
                }
                return unit;
        }
    }
}
