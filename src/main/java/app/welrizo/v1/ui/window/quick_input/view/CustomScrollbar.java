/*
 * Draws a scroll thumb from three values that callers set directly: contentLength, viewportLength
 * and scrollOffset. The view starts fully transparent and draws nothing unless thumbVisible is
 * true and the content is longer than the viewport, so callers must both set thumbVisible and
 * raise the view's alpha for the thumb to show.
 */
package app.welrizo.v1.ui.window.quick_input.view;

import kotlinx.coroutines.Job;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import app.welrizo.v1.R;

import unnamed.ContextScope;
import unnamed.CoroutineScopeUtils;
import unnamed.DensityUtil;
import unnamed.DispatcherHolder;

/**
 * A thin overlay scrollbar. It draws a rounded thumb whose size and position follow the content
 * length, the viewport length and the scroll offset.
 */
public final class CustomScrollbar extends View {

    public final Paint thumbPaint;
    public final RectF thumbRect = new RectF();
    public final float thumbWidth;
    public final float minThumbHeight;
    public final float thumbRadius;
    public final short fadeDelayMs;
    public final ContextScope scope;

    public int contentLength = 0;
    public int viewportLength = 0;
    public int scrollOffset = 0;

    public int activePointerId = -1;
    public boolean dragging = false;
    public boolean thumbVisible = false;
    public Job fadeJob;

    public CustomScrollbar(Context context, AttributeSet attrs) {
        super(context, attrs);

        int thumbColor = context.getColor(R.color.colorAccent_forty_percent);
        thumbWidth = DensityUtil.dpToPx(3);
        minThumbHeight = DensityUtil.dpToPx(30);
        thumbRadius = DensityUtil.dpToPx(12);
        fadeDelayMs = 2000;

        scope = CoroutineScopeUtils.scopeOf(DispatcherHolder.dispatcher);

        thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        thumbPaint.setColor(thumbColor);
        thumbPaint.setStyle(Paint.Style.FILL);
        // The minimum height matches the minimum thumb height, so onMeasure asks for at least 30dp
        // of track.
        setMinimumHeight((int) minThumbHeight);
        // Alpha 0 hides the view even when a thumb is drawn.
        setAlpha(0f);
    }

    @Override public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize keeps this 3dp width unless the parent's spec is exact, or is capped below
        // it.
        int desiredWidth = (int) thumbWidth;
        int desiredHeight = getSuggestedMinimumHeight();

        setMeasuredDimension(resolveSize(desiredWidth, widthMeasureSpec), resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override public final void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);

        if (!thumbVisible) {
            return;
        }

        // Don't draw if there's nothing to scroll
        if (contentLength <= viewportLength) {
            return;
        }

        float trackHeight = getHeight();
        float trackWidth = getWidth();

        // scrollRatio runs from 0 at the top to 1 when scrollOffset equals contentLength minus
        // viewportLength.
        float scrollableContentSnapshot = Math.max(1, contentLength - viewportLength);
        float scrollRatio = scrollOffset / scrollableContentSnapshot;

        // For example, viewport 500, content 2000 and a 400px track give a 100px thumb, unless
        // 30dp is larger.
        float thumbHeight = Math.max(minThumbHeight, viewportLength * trackHeight / contentLength);

        // --- Calculate Thumb Position ---
        float thumbTop = scrollRatio * (trackHeight - thumbHeight);

        // --- Draw ---
        float thumbLeft = (trackWidth - thumbWidth) / 2f;

        // The top is scrollRatio times the free track, so a ratio of 0.5 with those numbers puts
        // it at 150px. The thumb is centred across the view's width.
        thumbRect.set(thumbLeft, thumbTop, (trackWidth + thumbWidth) / 2f, thumbTop + thumbHeight);
        canvas.drawRoundRect(thumbRect, thumbRadius, thumbRadius, thumbPaint);
    }
}
