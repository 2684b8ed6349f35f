/*
 * Custom View that draws a string in at most maxLines lines, shortening it through
 * Utf8Helper.sliceAndJoin when it would need more. layoutForWidth builds a StaticLayout and caches
 * it with the width and text it was made for; onMeasure calls it with the content width and onDraw
 * reuses the cache. setMaxLines, setName and setTextSizeSp clear the cache and set cachedWidth to
 * -1 before requesting layout and redraw, while setTextColor only redraws.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;

public final class EllipsizingTextView extends View {
    public StaticLayout layoutCache;
    public final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public String lastText;
    public int maxLines;
    public String text;
    public int cachedWidth;

    /**
     * Lays out str left-aligned without extra font padding; widths below 1 are raised to 1 so a
     * zero or negative content width still yields a layout.
     */
    public final StaticLayout buildLayout(int i, String str) {
        TextPaint textPaint = this.paint;
        int length = str.length();
        if (i < 1) {
            i = 1;
        }
        StaticLayout build = StaticLayout.Builder.obtain(str, 0, length, textPaint, i).setAlignment(Layout.Alignment.ALIGN_NORMAL).setIncludePad(false).build();
        build.getClass();
        return build;
    }

    public final StaticLayout layoutForWidth(int i) {
        StaticLayout staticLayout = this.layoutCache;
        if (staticLayout != null) {
            if (this.cachedWidth != i || !ViewDragCallback.areEqual(this.lastText, this.text)) {
                staticLayout = null;
            }
            if (staticLayout != null) {
                return staticLayout;
            }
        }
        String str2 = this.text;
        String str3 = str2;
        str2.getClass();
        int codePointCount = str3.length();
        boolean z = true;
        // The full text is laid out first; empty text, or text within maxLines, skips shortening
        // and is used as is, and code points are used so surrogate pairs are never split.
        if (codePointCount != 0 && buildLayout(i, str3).getLineCount() > this.maxLines) {
            int[] array = str3.codePoints().toArray();
            int length = array.length;
            int i2 = 0;
            int length2 = array.length - 1;
            int i3 = -1;
            // The backward scan leaves i3 at the index of the last '.', or -1 when there is none.
            if (0 <= length2) {
                do {
                    if (46 == array[length2]) {
                        i3 = length2;
                        break;
                    }
                    length2--;
                } while (length2 >= 0);
            }
            // Length of the tail from the last '.', kept only when it is 2 to 16 code points long.
            if (i3 > 0) {
                // E.g. "report.pdf" has 10 code points with '.' at 6, so length3 = 4 and i2 = 4; a
                // '.' at index 0 is ignored by the i3 > 0 test.
                int length3 = array.length - i3;
                if (2 <= length3 && length3 < 17) {
                    i2 = length3;
                }
            }
            int i4 = length - 1;
            int min = Math.min(i2, length);
            // When i4 < min no search range remains and only the variant for min is built.
            if (i4 < min) {
                str3 = Utf8Helper.sliceAndJoin(min, array, length, min);
            } else {
                String sliceAndJoin = Utf8Helper.sliceAndJoin(min, array, length, min);
                str3 = sliceAndJoin;
                int i5 = min;
                // Binary search for the longest shortened text that still fits in maxLines.
                while (i5 <= i4) {
                    int i6 = (i4 + i5) >>> 1;
                    String sliceAndJoin2 = Utf8Helper.sliceAndJoin(min, array, length, i6);
                    // Each probe lays out one candidate, so the search costs about log2 of the
                    // range in layouts, e.g. about 7 for 100 code points.
                    if (buildLayout(i, sliceAndJoin2).getLineCount() <= this.maxLines) {
                        z = true;
                    } else {
                        z = false;
                    }
                    // A fitting candidate becomes the result and the search moves to larger i6; a
                    // failing one moves to smaller i6.
                    if (z) {
                        i5 = i6 + 1;
                        str3 = sliceAndJoin2;
                    } else {
                        i4 = i6 - 1;
                    }
                }
            }
        }
        // The chosen text is laid out once more and stored with width and text, which the check at
        // the top compares on the next call.
        StaticLayout staticLayout2 = buildLayout(i, str3);
        this.layoutCache = staticLayout2;
        this.cachedWidth = i;
        this.lastText = this.text;
        return staticLayout2;
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        canvas.getClass();
        // Reuses the layout from measurement when present; otherwise lays out at the width inside
        // the horizontal padding.
        StaticLayout staticLayout = this.layoutCache;
        if (staticLayout == null) {
            int measuredWidth = getWidth();
            int paddingLeft = getPaddingLeft();
            int paddingRight = getPaddingRight();
            staticLayout = layoutForWidth(Math.max(0, measuredWidth - paddingLeft - paddingRight));
        }
        // Translating by the left and top padding puts the text in the content area; save and
        // restore keep the shift from affecting later drawing.
        canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop());
        staticLayout.draw(canvas);
        canvas.restore();
    }

    @Override // android.view.View
    public final void onMeasure(int i, int i2) {
        int ceil;
        StaticLayout staticLayout;
        int min;
        int ceil2;
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingLeft2 = paddingLeft + paddingRight;
        int size = View.MeasureSpec.getSize(i);
        // With an UNSPECIFIED width the layout width is the text's single-line width; otherwise it
        // is the spec size minus horizontal padding, floored at 0.
        if (View.MeasureSpec.getMode(i) == View.MeasureSpec.UNSPECIFIED) {
            ceil = (int) Math.ceil(this.paint.measureText(this.text));
        } else {
            ceil = Math.max(0, size - paddingLeft2);
        }
        staticLayout = layoutForWidth(ceil);
        if (View.MeasureSpec.getMode(i) != View.MeasureSpec.EXACTLY) {
            int lineCount = staticLayout.getLineCount();
            float f = 0.0f;
            for (int i3 = 0; i3 < lineCount; i3++) {
                f = Math.max(f, staticLayout.getLineWidth(i3));
            }
            ceil2 = ((int) Math.ceil(f)) + paddingLeft2;
            if (View.MeasureSpec.getMode(i) == Integer.MIN_VALUE) {
                min = Math.min(ceil2, size);
            } else {
                min = ceil2;
            }
        } else {
            min = size;
        }
        int height = staticLayout.getHeight();
        int paddingBottom = getPaddingBottom();
        // Height is the layout height plus vertical padding, reconciled with the height spec by
        // resolveSize.
        setMeasuredDimension(min, resolveSize(height + getPaddingTop() + paddingBottom, i2));
    }

    public final int getMaxLines() {
        return this.maxLines;
    }

    public final void setMaxLines(int i) {
        if (this.maxLines != i) {
            this.maxLines = i;
            this.layoutCache = null;
            this.cachedWidth = -1;
            requestLayout();
            invalidate();
        }
    }

    public final void setName(String str) {
        str.getClass();
        // An equal string returns early, so setting the same text causes no relayout; a new text
        // also becomes the content description.
        if (ViewDragCallback.areEqual(this.text, str)) {
            return;
        }
        this.text = str;
        setContentDescription(str);
        this.layoutCache = null;
        this.cachedWidth = -1;
        requestLayout();
        invalidate();
    }

    public final void setTextColor(int i) {
        this.paint.setColor(i);
        invalidate();
    }

    public final void setTextSizeSp(int i, float f) {
        float applyDimension = TypedValue.applyDimension(i, f, getResources().getDisplayMetrics());
        this.paint.setTextSize(applyDimension);
        this.layoutCache = null;
        this.cachedWidth = -1;
        requestLayout();
        invalidate();
    }

    public EllipsizingTextView(Context context) {
        super(context, null);
        this.text = "";
        this.cachedWidth = -1;
        this.maxLines = 2;
        context.getClass();
    }
}
