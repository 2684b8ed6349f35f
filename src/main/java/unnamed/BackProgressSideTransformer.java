/*
 * Scales a side-anchored container as a back gesture's progress advances, using three maximum
 * distances read from dimension resources at construction. applyBackProgress interpolates the
 * progress and resolves which horizontal side the container sits on from its gravity and layout
 * direction. It then widens or narrows the container in X from that side and always shortens it in
 * Y. Direct children of a ViewGroup get counter-scales so their combined scale is equal on both
 * axes.
 */
package unnamed;

import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import app.welrizo.v1.R;

public final class BackProgressSideTransformer extends BackProgressTransformer {
    public final float maxScaleXShrinkDistance;
    public final float maxScaleXGrowDistance;
    public final float maxScaleYDistance;

    public BackProgressSideTransformer(final View view) {
        super(view);
        final Resources resources = view.getResources();
        this.maxScaleXShrinkDistance = resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_x_distance_shrink);
        this.maxScaleXGrowDistance = resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_x_distance_grow);
        this.maxScaleYDistance = resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_y_distance);
    }

    public final void applyBackProgress(float progress, final boolean swipeEdgeLeft, final int gravity) {
        progress = this.interpolator.getInterpolation(progress);
        final View view = this.view;
        final int absoluteGravity = Gravity.getAbsoluteGravity(gravity, view.getLayoutDirection());
        boolean leftGravity;
        // After resolution to absolute gravity, the check passes only when both bits of
        // Gravity.LEFT are set; right or unspecified gravity counts as right.
        if ((absoluteGravity & 0x3) == 0x3) {
            leftGravity = true;
        }
        else {
            leftGravity = false;
        }
        // Grows when the swipe edge matches the container's side, shrinks otherwise
        final boolean sameSide = swipeEdgeLeft == leftGravity;
        final int width = view.getWidth();
        final int height = view.getHeight();
        // A view with zero size, such as one not yet laid out, is left untouched; width and height
        // are also divisors below.
        if (width <= 0.0f) {
            return;
        }
        if (height <= 0.0f) {
            return;
        }
        final float maxScaleXShrinkDistance = this.maxScaleXShrinkDistance;
        final float maxScaleXGrowDistance = this.maxScaleXGrowDistance;
        // The pivot sits on the anchored edge, so the container grows or shrinks away from the
        // side it is attached to.
        view.setPivotX(leftGravity ? 0.0f : (float) width);
        // Example: width 400, grow distance 8 and progress 0.5 give lerp 0.01 and scaleX 1.01. A
        // shrink distance of 8 would give -0.01 and scaleX 0.99.
        final float lerp = Interpolators.lerp(0.0f, sameSide ? maxScaleXGrowDistance / width : -(maxScaleXShrinkDistance / width), progress);
        final float scaleX = 1.0f + lerp;
        // Height always shrinks, by up to maxScaleYDistance pixels at full progress.
        final float scaleY = 1.0f - Interpolators.lerp(0.0f, this.maxScaleYDistance / height, progress);
        // The NaN check returns before any scale is written, so the container is never left with
        // only one axis updated.
        if (Float.isNaN(scaleX) || Float.isNaN(scaleY)) {
            return;
        }
        view.setScaleX(scaleX);
        view.setScaleY(scaleY);
        if (view instanceof ViewGroup) {
            final ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); ++i) {
                final View child = viewGroup.getChildAt(i);
                float pivotX;
                // Pivots are in the child's own coordinates. width - right + childWidth equals
                // width - left, the container's right edge, and -left is its left edge. Each child
                // therefore scales about the container edge opposite the anchor, and -top is the
                // container's top.
                if (leftGravity) {
                    pivotX = (float) (width - child.getRight() + child.getWidth());
                }
                else {
                    pivotX = (float) (-child.getLeft());
                }
                child.setPivotX(pivotX);
                child.setPivotY((float) (-child.getTop()));
                float childScaleX;
                // Net child scale is scaleX*childScaleX on both axes. On the same side that is
                // (1+lerp)(1-lerp), e.g. 1.01*0.99 = 0.9999; otherwise it is just scaleX, so
                // children are not stretched unevenly.
                if (sameSide) {
                    childScaleX = 1.0f - lerp;
                }
                else {
                    childScaleX = 1.0f;
                }
                float childScaleY;
                // A zero scaleY would divide by zero, so the child keeps a Y scale of 1 in that
                // case.
                if (scaleY != 0.0f) {
                    childScaleY = scaleX / scaleY * childScaleX;
                }
                else {
                    childScaleY = 1.0f;
                }
                if (!Float.isNaN(childScaleX) && !Float.isNaN(childScaleY)) {
                    child.setScaleX(childScaleX);
                    child.setScaleY(childScaleY);
                }
            }
        }
    }
}
