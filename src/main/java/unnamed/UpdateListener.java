/*
 * An animator listener that sets a view's layout width to the animator's current integer value.
 * The target object is only null-checked.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public final class UpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final byte kind;
    public final Object target;
    public final Object extra;

    public UpdateListener(Object tree, Object view, byte kind) {
        this.kind = kind;
        this.target = tree;
        this.extra = view;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        byte b = this.kind;
        Object obj = this.extra;
        Object obj2 = this.target;
        // Every kind value takes the default branch.
        switch (b) {
            default:
                ByteArrayList byteArrayList = (ByteArrayList) obj2;
                View view = (View) obj;
                valueAnimator.getClass();
                Object animatedValue = valueAnimator.getAnimatedValue();
                animatedValue.getClass();
                // The animator must produce Integer values, for example from ofInt; anything else
                // fails the cast.
                int intValue = ((Integer) animatedValue).intValue();
                byteArrayList.getClass();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // Skips setLayoutParams, which requests a new layout, when the view has no params
                // or the width is already at the value.
                if (layoutParams != null && layoutParams.width != intValue) {
                    layoutParams.width = intValue;
                    view.setLayoutParams(layoutParams);
                    return;
                }
                return;
        }
    }
}
