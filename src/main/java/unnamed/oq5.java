package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class oq5 implements ValueAnimator.AnimatorUpdateListener {
    public final SideSheetBehavior a;
    public final ViewGroup.MarginLayoutParams b;
    public final int c;
    public final View d;

    public oq5(SideSheetBehavior sideSheetBehavior, ViewGroup.MarginLayoutParams marginLayoutParams, int i, View view2) {
        this.a = sideSheetBehavior;
        this.b = marginLayoutParams;
        this.c = i;
        this.d = view2;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator calls this on every frame. Each frame recomputes the margin from c and the
        // current fraction, so no earlier frame's value is carried over.
        o93 delegate = this.a.a;
        float animatedFraction = valueAnimator.getAnimatedFraction();
        int margin = ci.c(this.c, animatedFraction, 0);
        delegate.e(this.b, margin);
        // The view is laid out again on each frame so the changed margin can take effect.
        this.d.requestLayout();
    }
}
