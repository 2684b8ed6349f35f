package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.FrameLayout;

/**
 * Holds a ClipDetailView's media (file list, video or image). When its content cannot be drawn
 * (e.g. a bitmap too large for the canvas), it stops drawing it and tells onFailed once.
 */
public final class MediaHostLayout extends FrameLayout {
    public final Action onFailed;
    public boolean failed;

    public MediaHostLayout(Context context, Action onFailed) {
        super(context);
        this.onFailed = onFailed;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (failed) {
            return;
        }
        try {
            super.dispatchDraw(canvas);
        } catch (RuntimeException e) {
            failed = true;
            LogUtil.logException("Media could not be drawn: " + e, "ClipDetailView", null);
            onFailed.invoke();
        }
    }
}
