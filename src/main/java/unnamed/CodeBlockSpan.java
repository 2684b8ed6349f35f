package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.LineBackgroundSpan;

/** Paints the lines of a code block in the document preview on a background of one colour, edge to edge. */
public final class CodeBlockSpan implements LineBackgroundSpan {
    public final int color;

    public CodeBlockSpan(int color) {
        this.color = color;
    }

    @Override
    public void drawBackground(Canvas canvas, Paint paint, int left, int right, int top, int baseline, int bottom,
                               CharSequence text, int start, int end, int lineNumber) {
        int previous = paint.getColor();
        paint.setColor(this.color);
        canvas.drawRect(left, top, right, bottom, paint);
        paint.setColor(previous);
    }
}
