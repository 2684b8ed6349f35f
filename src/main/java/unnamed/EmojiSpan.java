/*
 * Replacement span that draws one glyph from the rasterizer's typeface in place of its text range.
 * getSize must run first: it reads the line's font metrics, derives scale and width from two short
 * fields of the glyph table, and stores width. draw then uses that width for the background
 * rectangle. draw builds a paint from the non-metric character styles over the range, fills the
 * background when bgColor is set, then draws two chars from the shared glyph array with the glyph
 * typeface swapped in and restored afterwards.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;
import android.text.style.ReplacementSpan;

import java.nio.ByteBuffer;

public final class EmojiSpan extends ReplacementSpan {
    public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
    public final CodepointTable rasterizer;
    /**
     * Pixels per glyph-table unit, set by getSize as line height divided by table field 14.
     */
    public float scale;
    public TextPaint textPaint;
    /**
     * Stays -1 until getSize runs; draw uses it as the background rectangle's width.
     */
    public short width;

    public EmojiSpan(CodepointTable codepointTable) {
        this.width = (short) -1;
        this.scale = 1.0f;
        Preconditions.checkNotNull(codepointTable, "rasterizer cannot be null");
        this.rasterizer = codepointTable;
    }

    public final void draw(Canvas canvas, CharSequence charSequence, int i, int i2, float x, int i3, int i4, int i5, Paint paint) {
        TextPaint textPaint2 = null;
        if (charSequence instanceof Spanned) {
            CharacterStyle[] characterStyleArr = ((Spanned) charSequence).getSpans(i, i2, CharacterStyle.class);
            // A separate paint is needed only when some style other than this span covers the
            // range; each non-metric style then updates that paint's draw state.
            if (characterStyleArr.length != 0 && (characterStyleArr.length != 1 || characterStyleArr[0] != this)) {
                TextPaint textPaint3 = this.textPaint;
                // The cached TextPaint is created once and reused on later draws, being reset from
                // the caller's paint each time.
                textPaint2 = textPaint3 == null ? new TextPaint() : textPaint3;
                this.textPaint = textPaint2;
                textPaint2.set(paint);
                for (CharacterStyle characterStyle : characterStyleArr) {
                    if (!(characterStyle instanceof MetricAffectingSpan)) {
                        characterStyle.updateDrawState(textPaint2);
                    }
                }
            } else if (paint instanceof TextPaint) {
                textPaint2 = (TextPaint) paint;
            }
        } else if (paint instanceof TextPaint) {
            textPaint2 = (TextPaint) paint;
        }
        if (textPaint2 != null && textPaint2.bgColor != 0) {
            float f2 = x + this.width;
            int color = textPaint2.getColor();
            Paint.Style style = textPaint2.getStyle();
            textPaint2.setColor(textPaint2.bgColor);
            textPaint2.setStyle(Paint.Style.FILL);
            // The rectangle runs from top i3 to bottom i5 and spans width pixels from x; colour
            // and style are put back afterwards so the paint keeps its text settings.
            canvas.drawRect(x, (float) i3, f2, (float) i5, textPaint2);
            textPaint2.setStyle(style);
            textPaint2.setColor(color);
        }
        EmojiRegistry.getInstance().getClass();
        Paint drawPaint = textPaint2;
        if (drawPaint == null) {
            drawPaint = paint;
        }
        CodepointTable codepointTable = this.rasterizer;
        ClipboardState2 clipboardState2 = codepointTable.buffer;
        Typeface typeface = clipboardState2.typeface;
        Typeface typeface2 = drawPaint.getTypeface();
        drawPaint.setTypeface(typeface);
        char[] cArr = clipboardState2.glyphChars;
        // Each glyph occupies two chars in glyphChars, so the table offset is doubled: offset 5
        // draws chars 10 and 11 on baseline i4.
        canvas.drawText(cArr, codepointTable.offset << 1, 2, x, (float) i4, drawPaint);
        drawPaint.setTypeface(typeface2);
    }

    public final int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fmi) {
        Paint.FontMetricsInt fontMetricsInt = this.fontMetrics;
        paint.getFontMetricsInt(fontMetricsInt);
        int abs = Math.abs(fontMetricsInt.descent - fontMetricsInt.ascent);
        CodepointTable codepointTable = this.rasterizer;
        ByteBufferCursor table = codepointTable.getTable();
        int a = table.fieldOffset(14);
        int i = 0;
        // Example: ascent -40 and descent 10 give a height of 50, and with field 14 equal to 100
        // the scale is 0.5. A missing field gives a divisor of 0, so the float division yields
        // infinity, or NaN when the height is also 0.
        this.scale = ((float) abs) / (a != 0 ? ((ByteBuffer) table.buffer).getShort(a + table.position) : (short) 0);
        ByteBufferCursor table2 = codepointTable.getTable();
        int a2 = table2.fieldOffset(14);
        if (a2 != 0) {
            ((ByteBuffer) table2.buffer).getShort(a2 + table2.position);
        }
        ByteBufferCursor table3 = codepointTable.getTable();
        int a3 = table3.fieldOffset(12);
        if (a3 != 0) {
            i = ((ByteBuffer) table3.buffer).getShort(a3 + table3.position);
        }
        // Width is field 12 times scale, truncated to a short; for example 80 * 0.5 gives 40, and
        // a missing field 12 gives 0.
        short s = (short) (this.scale * i);
        this.width = s;
        // Copying the paint's metrics into fmi keeps the line's ascent, descent, top and bottom
        // unchanged by the span.
        if (fmi != null) {
            fmi.ascent = fontMetricsInt.ascent;
            fmi.descent = fontMetricsInt.descent;
            fmi.top = fontMetricsInt.top;
            fmi.bottom = fontMetricsInt.bottom;
        }
        return s;
    }
}
