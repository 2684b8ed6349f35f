/*
 * Scroll listener for a ClipPreviewWindow that records the time of each scroll. While a show is
 * pending, it also dismisses any hide animation and pushes the show task back by 300 ms.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollDismissListener implements ViewTreeObserver.OnScrollChangedListener {
    public final ClipPreviewWindow host;

    public ScrollDismissListener(ClipPreviewWindow clipPreviewWindow) {
        this.host = clipPreviewWindow;
    }

    @Override
    public final void onScrollChanged() {
        ClipPreviewWindow host = this.host;
        // Recorded on every scroll, even when nothing is pending.
        host.lastInteractionTime = SystemClock.uptimeMillis();
        final PaneStateTask task = host.showChromeTask;
        if (!host.pendingShow) {
            return;
        }
        final ClipPreviewWindow2 fadeOut = host.hideAnimation;
        if (fadeOut != null) {
            fadeOut.dismiss();
        }
        host.hideAnimation = null;
        final View root = host.rootLayout;
        if (root == null) {
            // A rootLayout that has not been set yet throws UninitializedPropertyAccessException
            // naming root.
            Intrinsics.throwUninitializedPropertyAccessException("root");
            throw null;
        }
        // Restart the delayed task while scrolling continues.
        root.removeCallbacks(task);
        final View root2 = host.rootLayout;
        if (root2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("root");
            throw null;
        }
        // Because the task is removed before each repost, scrolls at 0, 100 and 250 ms leave a
        // single post, which runs at about 550 ms.
        root2.postDelayed(task, 300L);
    }
}
