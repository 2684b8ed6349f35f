package unnamed;

import android.text.TextPaint;

/**
 * Checks whether the system font already draws an emoji: the text is measured with a plain paint
 * (size 10); the builder is per thread.
 */
public final class CompatApi2 {
    public static final ThreadLocal STRING_BUILDER = new ThreadLocal();
    public final TextPaint paint;

    public CompatApi2() {
        TextPaint textPaint = new TextPaint();
        textPaint.setTextSize(10.0f);
        this.paint = textPaint;
    }
}
