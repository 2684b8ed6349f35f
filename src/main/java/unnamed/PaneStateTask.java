/*
 * Runnable that performs one of three actions on a ClipPreviewWindow, chosen by the byte given at
 * construction. Action 0 reapplies automatic sizing and view state, action 1 decides whether to
 * start the hide animation, and any other value turns automatic sizing off. Every action first
 * checks the window's closed and sizing flags, so a run after the window has closed changes
 * nothing.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.os.SystemClock;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

public final class PaneStateTask implements Runnable {
    public final byte action;
    public final ClipPreviewWindow previewWindow;

    public PaneStateTask(ClipPreviewWindow clipPreviewWindow, byte b) {
        this.action = b;
        this.previewWindow = clipPreviewWindow;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                // Skipped once the window is closed; otherwise the window resizes, then restores
                // its view state, then refreshes its controls.
                ClipPreviewWindow clipPreviewWindow = this.previewWindow;
                if (clipPreviewWindow.closed) {
                    return;
                }
                clipPreviewWindow.autoResize();
                clipPreviewWindow.restoreViewState();
                clipPreviewWindow.updateControls();
                return;
            case 1:
                ClipPreviewWindow clipPreviewWindow2 = this.previewWindow;
                PreDrawDispatcher preDrawDispatcher = clipPreviewWindow2.preDrawListener;
                // Proceeds only while a show is pending on an open, attached window that is
                // neither resizing nor manually sized and has no hide animation yet. Because the
                // animation is stored below, a later run cannot start a second one.
                if (clipPreviewWindow2.pendingShow && !clipPreviewWindow2.closed && clipPreviewWindow2.attached && !clipPreviewWindow2.resizing && !clipPreviewWindow2.manualSize && clipPreviewWindow2.hideAnimation == null) {
                    BooleanHolder booleanHolder = new BooleanHolder();
                    FrameLayout frameLayout = clipPreviewWindow2.contentFrame;
                    // A view field that is still null throws through
                    // ViewDragCallback.throwUninitialized with the field's name.
                    if (frameLayout == null) {
                        ViewDragCallback.throwUninitialized("content");
                        throw null;
                    }
                    // Scanner mode 1 sets the holder when some content view matches; the window
                    // then pauses and this run ends.
                    ClipPreviewWindow.forEachView(frameLayout, new ViewFlagScanner(booleanHolder, (byte) 1));
                    if (booleanHolder.value) {
                        clipPreviewWindow2.pause();
                        return;
                    }
                    BooleanHolder booleanHolder2 = new BooleanHolder();
                    FrameLayout frameLayout2 = clipPreviewWindow2.contentFrame;
                    if (frameLayout2 == null) {
                        ViewDragCallback.throwUninitialized("content");
                        throw null;
                    }
                    // Scanner mode 0 sets the second holder on a match. The pre-draw listener is
                    // then removed and added again, so it stays registered once, and this run
                    // ends.
                    ClipPreviewWindow.forEachView(frameLayout2, new ViewFlagScanner(booleanHolder2, (byte) 0));
                    if (booleanHolder2.value) {
                        TouchInterceptLayout previewRootView = clipPreviewWindow2.rootLayout;
                        if (previewRootView == null) {
                            ViewDragCallback.throwUninitialized("root");
                            throw null;
                        }
                        previewRootView.getViewTreeObserver().removeOnPreDrawListener(preDrawDispatcher);
                        TouchInterceptLayout previewRootView2 = clipPreviewWindow2.rootLayout;
                        if (previewRootView2 != null) {
                            previewRootView2.getViewTreeObserver().addOnPreDrawListener(preDrawDispatcher);
                            return;
                        } else {
                            ViewDragCallback.throwUninitialized("root");
                            throw null;
                        }
                    }
                    // Milliseconds since the last interaction. Under 300, the window's
                    // showChromeTask is posted again for the remainder; for example, 120 ms
                    // elapsed gives a 180 ms delay.
                    long uptimeMillis = SystemClock.uptimeMillis() - clipPreviewWindow2.lastInteractionTime;
                    if (uptimeMillis < 300) {
                        TouchInterceptLayout previewRootView3 = clipPreviewWindow2.rootLayout;
                        if (previewRootView3 != null) {
                            previewRootView3.postDelayed(clipPreviewWindow2.showChromeTask, 300 - uptimeMillis);
                            return;
                        } else {
                            ViewDragCallback.throwUninitialized("root");
                            throw null;
                        }
                    }
                    TouchInterceptLayout previewRootView4 = clipPreviewWindow2.rootLayout;
                    if (previewRootView4 == null) {
                        ViewDragCallback.throwUninitialized("root");
                        throw null;
                    }
                    // Cancels any pending hideChromeTask on the root before the hide animation is
                    // built.
                    previewRootView4.removeCallbacks(clipPreviewWindow2.hideChromeTask);
                    TouchInterceptLayout previewRootView5 = clipPreviewWindow2.rootLayout;
                    if (previewRootView5 == null) {
                        ViewDragCallback.throwUninitialized("root");
                        throw null;
                    }
                    WindowManager windowManager = clipPreviewWindow2.windowManager;
                    WindowManager.LayoutParams layoutParams = clipPreviewWindow2.layoutParams;
                    CardView cardView = clipPreviewWindow2.pane;
                    if (cardView == null) {
                        ViewDragCallback.throwUninitialized("pane");
                        throw null;
                    }
                    // The card's corner radius and a flag for a default background color of 0 go
                    // to ClipPreviewWindow2, together with the root, the window manager and the
                    // layout params.
                    float radius = cardView.getRadius();
                    CardView cardView2 = clipPreviewWindow2.pane;
                    if (cardView2 == null) {
                        ViewDragCallback.throwUninitialized("pane");
                        throw null;
                    }
                    cardView2.getCardElevation();
                    CardView cardView3 = clipPreviewWindow2.pane;
                    if (cardView3 == null) {
                        ViewDragCallback.throwUninitialized("pane");
                        throw null;
                    }
                    ColorStateList cardBackgroundColor = cardView3.getCardBackgroundColor();
                    ClipPreviewWindow2 clipPreviewWindow22 = new ClipPreviewWindow2(previewRootView5, windowManager, layoutParams, radius, cardBackgroundColor.getDefaultColor() == 0);
                    // Stored before capture starts, which blocks later runs through the
                    // hideAnimation check above. The two HideAnimationStep callbacks differ only
                    // in their mode byte, 0 and 1.
                    clipPreviewWindow2.hideAnimation = clipPreviewWindow22;
                    clipPreviewWindow22.capture(new HideAnimationStep(clipPreviewWindow2, clipPreviewWindow22, (byte) 0), new HideAnimationStep(clipPreviewWindow2, clipPreviewWindow22, (byte) 1));
                    return;
                }
                return;
            default:
                // Any other action byte lands here. Unless the window is closed, manually sized or
                // resizing, auto sizing is switched off and the controls are refreshed.
                ClipPreviewWindow clipPreviewWindow3 = this.previewWindow;
                if (clipPreviewWindow3.closed || clipPreviewWindow3.manualSize || clipPreviewWindow3.resizing) {
                    return;
                }
                clipPreviewWindow3.autoSize = false;
                clipPreviewWindow3.updateControls();
                return;
        }
    }
}
