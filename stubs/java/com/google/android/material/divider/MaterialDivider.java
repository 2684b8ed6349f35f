package com.google.android.material.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for Material's divider view (Material 1.5+, whose resources don't link against Debian's
 * framework-res here): a thin horizontal line across the view's width.
 */
public class MaterialDivider extends View {

    private final Paint paint = new Paint();
    private final int thickness;

    public MaterialDivider(Context context, AttributeSet attrs) {
        super(context, attrs);
        thickness = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density));
        paint.setColor(0x1F000000);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), thickness);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), thickness, paint);
    }
}
