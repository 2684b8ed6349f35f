/*
 * Draws one badge through a BadgePainter and sizes the view around it. setBadge converts the dp
 * height to pixels, stores text and height on the painter, and clears the painter's cachedLayout
 * only when one of them changed; it then sets colors and asks for a new layout and redraw.
 * onMeasure either takes the parent's exact width or asks the painter for a width capped by the
 * parent size and maxBadgeWidth. The height is the badge height plus 5dp. onDraw gives the painter
 * the whole view bounds.
 */
package app.welrizo.v1.ui.files;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import unnamed.ViewDragCallback;
import unnamed.BadgePainter;
import unnamed.ClipFileColors;

public final class ClipFileBadgeView extends View {

    public final BadgePainter badge;
    /**
     * Starts at Integer.MAX_VALUE, so the width has no cap until setMaxBadgeWidth lowers it.
     */
    public int maxBadgeWidth;

    public ClipFileBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        BadgePainter painter = new BadgePainter(context);
        this.badge = painter;
        this.maxBadgeWidth = Integer.MAX_VALUE;
    }

    public final void setBadge(String badgeText, ClipFileColors colors, float heightInDp) {
        BadgePainter painter = this.badge;
        // A changed text or height drops the cached layout.
        if (!ViewDragCallback.areEqual(painter.text, badgeText)) {
            painter.text = badgeText;
            painter.cachedLayout = null;
        }
        // For example, 12dp at density 2.0 becomes 24px, and that pixel value is
        // what gets compared and stored.
        float applyDimension = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightInDp, getResources().getDisplayMetrics());
        if (painter.height != applyDimension) {
            painter.height = applyDimension;
            painter.cachedLayout = null;
        }
        // Colors are written on every call; unlike text and height, they never clear cachedLayout.
        painter.fillPaint.setColor(colors.accent);
        painter.textPaint.setColor(colors.onAccent);
        setContentDescription(badgeText);
        // A new text or height can change the measured size, so a layout pass is requested as well
        // as a redraw.
        requestLayout();
        invalidate();
    }

    public final int getMaxBadgeWidth() {
        return this.maxBadgeWidth;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        float width = (float) getWidth();
        float height = (float) getHeight();
        this.badge.draw(canvas, 0.0f, 0.0f, width, height);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int resolveSize;
        int size = MeasureSpec.getSize(widthMeasureSpec);
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int maxWidth = this.maxBadgeWidth;
        int availableWidth = maxWidth;
        // Mode 0 is UNSPECIFIED, where the parent size is ignored. For example, AT_MOST 300 with a
        // cap of 200 gives 200, while UNSPECIFIED gives 200 whatever size it carries.
        if (mode != 0) {
            availableWidth = Math.min(size, maxWidth);
        }
        // The parent's width is used as given, and the badge text is not
        // measured.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            resolveSize = size;
        } else {
            float contentWidth = this.badge.measureWidth(availableWidth);
            // Rounds up, so 40.2 becomes 41 and the view is never narrower than the painter's
            // width.
            resolveSize = (int) ((float) Math.ceil((double) contentWidth));
        }
        float badgeHeight = this.badge.height;
        float density = getResources().getDisplayMetrics().density;
        // At density 2.0 with a 24px badge, this gives ceil(10 + 24) = 34. View.resolveSize then
        // lets an EXACTLY spec override that value and an AT_MOST spec cap it.
        setMeasuredDimension(resolveSize, View.resolveSize((int) ((float) Math.ceil((double) (5.0f * density + badgeHeight))), heightMeasureSpec));
    }

    public final void setMaxBadgeWidth(int maxBadgeWidth) {
        // Setting the same value again skips the layout pass.
        if (this.maxBadgeWidth != maxBadgeWidth) {
            this.maxBadgeWidth = maxBadgeWidth;
            requestLayout();
        }
    }
}
