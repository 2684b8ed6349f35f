/*
 * A filter icon that draws a badge up and toward the end from its centre. A positive count shows a
 * numbered circle; otherwise showDot shows a small dot; otherwise nothing is drawn. setBadge
 * stores the state, marks the view selected when either badge is active, sets the accessibility
 * state description and requests a redraw. onDraw reads the stored fields.
 */
package app.welrizo.v1.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.ViewCompat;

import app.welrizo.v1.R;

public final class FilterStateImageView extends AppCompatImageView {
    public final float density;
    public final Paint circlePaint;
    public final Paint textPaint;
    public int count;
    public boolean showDot;

    public FilterStateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The density is read once here and used by onDraw to turn dp offsets and radii into
        // pixels.
        this.density = getResources().getDisplayMetrics().density;


        Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setColor(context.getColor(R.color.colorPrimary));
        this.circlePaint = circlePaint;

        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(context.getColor(android.R.color.white));
        textPaint.setTextAlign(Paint.Align.CENTER);
        // The 9sp size is converted with the display metrics, so it follows the user's font scale.
        textPaint.setTextSize(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                9f,
                getResources().getDisplayMetrics()));
        textPaint.setTypeface(Typeface.create("sans-serif", Typeface.BOLD));
        this.textPaint = textPaint;

        setImageResource(R.drawable.icon_filter);
    }

    public final void setBadge(int count, boolean showDot) {
        // A negative count counts as 0. When nothing changes, the method returns early, which
        // skips the selection update and the redraw.
        int normalizedCount = count < 0 ? 0 : count;
        if (this.count == normalizedCount && this.showDot == showDot) {
            return;
        }
        this.count = normalizedCount;
        this.showDot = showDot;
        setSelected(normalizedCount > 0 || showDot);
        // Expose the badge count as the state description.
        ViewCompat.setStateDescription(this, this.count > 0 ? String.valueOf(this.count) : null);
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.getClass();
        super.onDraw(canvas);

        // The badge centre sits 9dp toward the end and 9dp up from the view's centre. For a
        // 48px-square view at density 2 in LTR, that gives x = 24 + 18 = 42 and y = 24 − 18 = 6.
        // In RTL, x is 6.
        int rtlSign = getLayoutDirection() == LAYOUT_DIRECTION_RTL ? -1 : 1;
        float centerX = getWidth() / 2f + 9f * density * rtlSign;
        float centerY = getHeight() / 2f - 9f * density;
        int count = this.count;
        if (count > 0) {
            canvas.drawCircle(centerX, centerY, 7f * density, circlePaint);
            // Counts above 99 are drawn as 99 so the text fits the 7dp circle.
            int visibleCount = count > 99 ? 99 : count;
            String text = String.valueOf(visibleCount);
            Paint.FontMetrics metrics = textPaint.getFontMetrics();
            // Ascent is negative, so subtracting half of ascent + descent moves the baseline down
            // until the glyphs are centred on centerY.
            float baseline = centerY - (metrics.ascent + metrics.descent) / 2f;
            canvas.drawText(text, centerX, baseline, textPaint);
        } else if (showDot) {
            // The plain dot has half the radius of the numbered circle.
            canvas.drawCircle(centerX, centerY, 3.5f * density, circlePaint);
        }
    }
}
