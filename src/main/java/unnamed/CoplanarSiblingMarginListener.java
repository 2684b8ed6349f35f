package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class CoplanarSiblingMarginListener implements ValueAnimator.AnimatorUpdateListener {
    public final SideSheetBehavior behavior;
    public final ViewGroup.MarginLayoutParams siblingLayoutParams;
    public final int adjacentMargin;
    public final View siblingView;

    public CoplanarSiblingMarginListener(SideSheetBehavior sideSheetBehavior, ViewGroup.MarginLayoutParams marginLayoutParams, int i, View view2) {
        this.behavior = sideSheetBehavior;
        this.siblingLayoutParams = marginLayoutParams;
        this.adjacentMargin = i;
        this.siblingView = view2;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator calls this on every frame. Each frame recomputes the margin from adjacentMargin and the
        // current fraction, so no earlier frame's value is carried over.
        o93 delegate = this.behavior.a;
        float animatedFraction = valueAnimator.getAnimatedFraction();
        int margin = ci.c(this.adjacentMargin, animatedFraction, 0);
        delegate.e(this.siblingLayoutParams, margin);
        // The view is laid out again on each frame so the changed margin can take effect.
        this.siblingView.requestLayout();
    }
}
