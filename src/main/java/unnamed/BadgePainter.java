package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

/**
 * Paints a file badge: a rounded pill filled with fillPaint and its text centred on it in
 * textPaint. The text size follows the badge height; the laid-out text is kept in cachedLayout
 * until the text or the height changes.
 */
public final class BadgePainter {
    public String text;
    public StaticLayout cachedLayout;
    public float height;
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public final float density;
    public final RectF rect = new RectF();

    public BadgePainter(Context context) {
        density = context.getResources().getDisplayMetrics().density;
        fillPaint.setStyle(Paint.Style.FILL);
        textPaint.setFakeBoldText(true);
    }

    /** The horizontal padding on each side of the text, in px. */
    private float padding() {
        return 4.0f * density;
    }

    private StaticLayout layout(int maxWidth) {
        String s = text == null ? "" : text;
        int width = Math.max(0, maxWidth);
        if (cachedLayout == null || cachedLayout.getWidth() != width) {
            textPaint.setTextSize(height);
            CharSequence shown = TextUtils.ellipsize(s, textPaint, width, TextUtils.TruncateAt.END);
            cachedLayout = StaticLayout.Builder.obtain(shown, 0, shown.length(), textPaint, width)
                    .setAlignment(Layout.Alignment.ALIGN_CENTER).setMaxLines(1).setIncludePad(false).build();
        }
        return cachedLayout;
    }

    /** The width the badge needs for its text, at most availableWidth px. */
    public float measureWidth(float availableWidth) {
        textPaint.setTextSize(height);
        float textWidth = textPaint.measureText(text == null ? "" : text);
        return Math.min(textWidth + 2.0f * padding(), availableWidth);
    }

    public void draw(Canvas canvas, float left, float top, float right, float bottom) {
        if (text == null || right <= left || bottom <= top) {
            return;
        }
        rect.set(left, top, right, bottom);
        float radius = (bottom - top) / 2.0f;
        canvas.drawRoundRect(rect, radius, radius, fillPaint);
        StaticLayout l = layout((int) (right - left - 2.0f * padding()));
        canvas.save();
        canvas.translate(left + padding(), top + ((bottom - top) - l.getHeight()) / 2.0f);
        l.draw(canvas);
        canvas.restore();
    }
}
