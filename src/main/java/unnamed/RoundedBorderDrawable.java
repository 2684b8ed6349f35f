/*
 * Drawable that strokes a rounded-rectangle outline one density-independent pixel wide, using a
 * vertical white gradient shader. The gradient is rebuilt from the bounds whenever they change,
 * and the corner radius is read from radiusProvider on every draw. Alpha is kept in a field and
 * mirrored to the paint, and a zero alpha or empty bounds skips drawing.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public final class RoundedBorderDrawable extends Drawable {
    public int alpha;

    public final boolean dimmed;

    public final Paint paint;

    public final RectF rect;

    public final TaskDispatcher radiusProvider;

    public final float strokeWidth;

    public RoundedBorderDrawable(Resources resources, boolean dimmed, TaskDispatcher taskDispatcher) {
        this.radiusProvider = taskDispatcher;
        // Converts 1dp to pixels; at density 3 the stroke is 3px.
        this.strokeWidth = resources.getDisplayMetrics().density * 1.0f;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(this.strokeWidth);
        this.paint = paint;
        this.rect = new RectF();
        this.alpha = 255;
        this.dimmed = dimmed;
        this.paint.setAlpha(255);
    }

    public final void draw(Canvas canvas) {
        canvas.getClass();
        if (!this.getBounds().isEmpty() && this.alpha != 0) {
            float floatValue = ((Number) this.radiusProvider.execute()).floatValue();
            float halfStroke = this.strokeWidth / 2.0f;
            Rect bounds = this.getBounds();
            RectF rectF = this.rect;
            rectF.set(bounds);
            // The stroke is centred on the path, so insetting by half its width keeps it inside
            // the bounds. The radius shrinks by the same amount and stops at 0: radius 8 with a
            // 3px stroke gives 6.5.
            rectF.inset(halfStroke, halfStroke);
            float max = Math.max(floatValue - halfStroke, 0.0f);
            canvas.drawRoundRect(this.rect, max, max, this.paint);
        }
    }

    public final int getAlpha() {
        return this.alpha;
    }

    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT.
        return -3;
    }

    public final void onBoundsChange(Rect rect) {
        rect.getClass();
        Rect bounds = this.getBounds();
        bounds.getClass();
        // Alpha fades from top to bottom: 0.6 to 0.1 normally and 0.18 to 0.04 when dimmed, so the
        // normal top alpha is 153 of 255.
        float topAlpha = this.dimmed ? 0.18f : 0.6f;
        float bottomAlpha = this.dimmed ? 0.04f : 0.1f;
        // Drawable.setBounds updates getBounds before calling onBoundsChange, so these are the new
        // bounds.
        this.paint.setShader(new LinearGradient(0.0f, (float) bounds.top, 0.0f, (float) bounds.bottom, Color.argb(RoundingUtils.roundToInt(255.0f * topAlpha), 255, 255, 255), Color.argb(RoundingUtils.roundToInt(255.0f * bottomAlpha), 255, 255, 255), Shader.TileMode.CLAMP));
    }

    public final void setAlpha(int alpha) {
        // Out-of-range values are clamped into 0 to 255 before they reach the paint.
        this.alpha = MathUtils.clamp(alpha, 0, 255);
        this.paint.setAlpha(this.alpha);
        this.invalidateSelf();
    }

    public final void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
        this.invalidateSelf();
    }
}
