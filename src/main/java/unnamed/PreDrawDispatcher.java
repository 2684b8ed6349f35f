/*
 * Routes a view tree's pre-draw callback to one of three kinds of target. For a preview window it
 * scans the content views with a shared flag, and once the flag comes back unset it detaches the
 * window's listener and posts a follow-up task to the root view. Every branch returns true, so the
 * pending frame is never cancelled.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * One pre-draw listener for three targets. kind picks how target is cast: 0 means a
 * ClipPreviewWindow, 1 a PanelBackdropBlur, and any other value a SearchBarController.
 */
public final class PreDrawDispatcher implements ViewTreeObserver.OnPreDrawListener {
    public final byte kind;

    public final Object target;

    public PreDrawDispatcher(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0:
                {
                    ClipPreviewWindow window = (ClipPreviewWindow) obj;
                    // The scanner gets this holder so the walk over the content frame can set it;
                    // it is read only after the walk.
                    BooleanHolder pending = new BooleanHolder();
                    FrameLayout content = window.contentFrame;
                    // The content and root views are checked on every call; a missing one throws
                    // through throwUninitialized instead of going on with a null view.
                    if (content == null) {
                        Checks.throwUninitialized("content");
                        throw null;
                    }
                    ClipPreviewWindow.forEachView(content, new ViewFlagScanner(pending, (byte) 0));
                    // once nothing is pending, stop listening and run the follow-up action
                    if (!pending.value) {
                        View root = window.rootLayout;
                        if (root == null) {
                            Checks.throwUninitialized("root");
                            throw null;
                        }
                        // Removing the listener first stops later frames from running the scan
                        // again once nothing is pending.
                        root.getViewTreeObserver().removeOnPreDrawListener(window.preDrawListener);
                        View root1 = window.rootLayout;
                        if (root1 == null) {
                            Checks.throwUninitialized("root");
                            throw null;
                        }
                        // The task is posted to the root view's queue, so it runs after this
                        // pre-draw pass and not inside it.
                        root1.post(window.showChromeTask);
                    }
                    return true;
                }
            case 1:
                ((PanelBackdropBlur) obj).updateAlpha();
                return true;
            // Every kind other than 0 and 1 falls through here.
            default:
                ((SearchBarController) obj).updateVisibility();
                return true;
        }
    }
}
