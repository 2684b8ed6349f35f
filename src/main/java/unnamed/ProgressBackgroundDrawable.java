package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/** A rounded backdrop whose left part, progress percent of its width, is filled in. */
public final class ProgressBackgroundDrawable extends Drawable {
    public float cornerRadius;
    private int progress;
    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public ProgressBackgroundDrawable(Context context) {
        track.setColor(0xFFEEEEEE);
        fill.setColor(0xFF90CAF9);
    }

    /** Progress in percent, clamped to 0..100. */
    public void setProgress(int value) {
        int clamped = Math.max(0, Math.min(100, value));
        if (clamped != progress) {
            progress = clamped;
            invalidateSelf();
        }
    }

    public int getProgress() {
        return progress;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        rect.set(bounds);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, track);
        if (progress > 0) {
            rect.right = bounds.left + bounds.width() * progress / 100f;
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, fill);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        track.setAlpha(alpha);
        fill.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        track.setColorFilter(colorFilter);
        fill.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
