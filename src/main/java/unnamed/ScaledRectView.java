/*
 * Draws a scaled outline of a base width-by-height shape centred in the view, with a filled
 * rounded indicator near its bottom edge. onDraw derives one scale factor from the current view
 * size on every pass, so the drawing follows layout changes, and reuses one RectF for both shapes.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import app.welrizo.v1.R;
import app.welrizo.v1.ui.settings.QuickActionActivity;

public final class ScaledRectView extends View {
    public final float baseHeight;
    public final RectF bounds;
    /**
     * Its value lifts the indicator above the outline's bottom, in density units before scaling.
     */
    public final IntHolder config;
    public final float density;
    public final float indicatorHeight;
    public final float indicatorWidth;
    public final Paint paint;
    public final int tintColor;
    public final boolean alignStart;
    public final float baseWidth;

    public ScaledRectView(QuickActionActivity context, float f, float f2, float f3, float f4, float f5, boolean z, IntHolder intHolder) {
        super(context);
        this.alignStart = z;
        this.config = intHolder;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.bounds = new RectF();
        this.density = f;
        this.baseWidth = f2;
        this.baseHeight = f3;
        this.indicatorWidth = f4;
        this.indicatorHeight = f5;
        this.tintColor = getContext().getColor(R.color.navigation_tint);
        // Accessibility services skip this drawing.
        setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    @Override
    // android.view.View
    public final void onDraw(Canvas canvas) {
        float f;
        canvas.getClass();
        super.onDraw(canvas);
        float n = this.density;
        // Keeps 12 density units clear on each side; scale is the smaller fit ratio, clamped at 0.
        // With density 2, a 500x800 view and base 100x200: margin 48, scale min(4.52, 3.76) =
        // 3.76, giving a 376x752 rectangle at left 62, top 24.
        float margin = 12.0f * n * 2.0f;
        float scale = Math.min((getWidth() - margin) / this.baseWidth, (getHeight() - margin) / this.baseHeight);
        if (scale < 0.0f) {
            scale = 0.0f;
        }
        float f3 = this.baseWidth * scale;
        float f5 = (getWidth() - f3) / 2.0f;
        float f6 = this.baseHeight * scale;
        float f7 = (getHeight() - f6) / 2.0f;
        RectF rectF = this.bounds;
        rectF.set(f5, f7, f3 + f5, f6 + f7);
        Paint paint = this.paint;
        int tintColor = this.tintColor;
        paint.setColor(tintColor);
        // Outline drawn at alpha 77 of 255, stroked one density unit wide.
        paint.setAlpha(77);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(n);
        float f8 = 8.0f * n;
        canvas.drawRoundRect(rectF, f8, f8, paint);
        float f11 = this.indicatorWidth * scale;
        float f12 = this.indicatorHeight * scale;
        // The indicator sits 20 scaled units in from the left edge, or from the right edge when
        // alignStart is false.
        if (this.alignStart) {
            f = 20.0f * scale + rectF.left;
        } else {
            f = rectF.right - 20.0f * scale - f11;
        }
        float f13 = rectF.bottom - this.config.value * n * scale;
        paint.setStyle(Paint.Style.FILL);
        paint.setAlpha(255);
        // Overwrites bounds with the indicator rectangle, whose bottom edge is f13.
        rectF.set(f, f13 - f12, f11 + f, f13);
        float f14 = 14.0f * n * scale;
        canvas.drawRoundRect(rectF, f14, f14, paint);
    }
}
