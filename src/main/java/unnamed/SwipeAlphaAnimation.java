/*
 * Animation that sets the alpha of a ProgressSpinnerDrawable taken from the refresh layout. The
 * alpha moves linearly from startAlpha to endAlpha as the interpolated time goes from 0 to 1.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 在 SwipeRefreshLayout 的进度图标上渐变透明度。
 */
public final class SwipeAlphaAnimation extends Animation {
    public final SwipeRefreshLayout refreshLayout;
    public final int startAlpha;
    public final short endAlpha;

    public SwipeAlphaAnimation(SwipeRefreshLayout refreshLayout, int startAlpha, int endAlpha) {
        this.refreshLayout = refreshLayout;
        this.startAlpha = startAlpha;
        this.endAlpha = (short)endAlpha;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation t) {
        ProgressSpinnerDrawable progress = this.refreshLayout.D0;
        int start = this.startAlpha;
        // The cast truncates toward zero; e.g. 76 to 255 at time 0.5 gives 76 + 179 × 0.5 = 165.5,
        // set as 165.
        progress.setAlpha((int)(start + (this.endAlpha - start) * interpolatedTime));
    }
}
