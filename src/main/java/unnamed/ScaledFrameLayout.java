/*
 * Shows its first child scaled by a factor and reports the scaled size as its own, so parents lay
 * out around the visible area. Measuring sizes the child without limits and multiplies by the
 * scale. Layout gives the child its natural size and applies the scale around the top-left corner.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public final class ScaledFrameLayout extends FrameLayout {
    public float scale = 1.0f;
    public BinaryFunction sizeChangedListener;

    public ScaledFrameLayout(Context context) {
        super(context, null, 0);
        setClipChildren(false);
        setClipToPadding(false);
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        View childAt = getChildAt(0);
        if (childAt != null) {
            childAt.layout(0, 0, childAt.getMeasuredWidth(), childAt.getMeasuredHeight());
            childAt.setScaleX(this.scale);
            childAt.setScaleY(this.scale);
            childAt.setPivotX(0.0f);
            childAt.setPivotY(0.0f);
        }
    }

    @Override
    public final void onMeasure(int i, int i2) {
        View childAt = getChildAt(0);
        if (childAt == null) {
            super.onMeasure(i, i2);
            return;
        }
        // Zero specs mean UNSPECIFIED, so the child picks its own size regardless of this layout's
        // bounds. Example: a 200 by 101 child at scale 0.5 measures as 100 by 50, since the cast
        // truncates 50.5.
        measureChild(childAt, 0, 0);
        int measuredWidth = (int) (childAt.getMeasuredWidth() * this.scale);
        int measuredHeight = (int) (childAt.getMeasuredHeight() * this.scale);
        setMeasuredDimension(measuredWidth, measuredHeight);
        BinaryFunction binaryFunction = this.sizeChangedListener;
        if (binaryFunction != null) {
            // Runs on every measure pass, so it may fire several times with the same size.
            binaryFunction.invoke(Integer.valueOf(measuredWidth), Integer.valueOf(measuredHeight));
        }
    }

    public final void setOnSizeChangedListener(BinaryFunction binaryFunction) {
        binaryFunction.getClass();
        this.sizeChangedListener = binaryFunction;
    }

    public final void setScale(float f) {
        this.scale = f;
        requestLayout();
    }
}
