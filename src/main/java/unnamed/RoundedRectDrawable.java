package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A rounded rectangle of the given height, centred vertically in the bounds and as wide as them;
 * filled with fillColor and, when strokeWidth is above 0, outlined in strokeColor.
 */
public final class RoundedRectDrawable extends Drawable {
    public final float height;
    public final float cornerRadius;
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final float strokeWidth;
    public final RectF rect = new RectF();

    public RoundedRectDrawable(float height, float cornerRadius, int fillColor) {
        this(height, cornerRadius, fillColor, 0, 0.0f);
    }

    public RoundedRectDrawable(float height, float cornerRadius, int fillColor, int strokeColor, float strokeWidth) {
        this.height = height;
        this.cornerRadius = cornerRadius;
        this.strokeWidth = strokeWidth;
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(fillColor);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(strokeColor);
        strokePaint.setStrokeWidth(strokeWidth);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float h = Math.min(height, b.height());
        float top = b.top + (b.height() - h) / 2.0f;
        float inset = strokeWidth / 2.0f;
        rect.set(b.left + inset, top + inset, b.right - inset, top + h - inset);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, fillPaint);
        if (strokeWidth > 0.0f) {
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, strokePaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        fillPaint.setAlpha(alpha);
        strokePaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        fillPaint.setColorFilter(colorFilter);
        strokePaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
