/*
 * Draws a progress indicator that traces the outline of a rounded rectangle fitted to the
 * drawable's bounds. setProgress clamps the value to 0 to 100 and requests a redraw. draw rebuilds
 * the outline path each time from the current bounds, measures its length and strokes only the
 * leading share that matches the progress. Alpha and colour filter changes go to the same paint,
 * so they apply to the drawn arc.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import app.welrizo.v1.R;

public final class ProgressArcDrawable extends Drawable {

    public final Paint paint;
    public float cornerRadius;
    public final Path outerPath;
    public final Path progressPath;
    public final RectF progressRect;
    /**
     * Percent complete, kept within 0 to 100 by setProgress.
     */
    public int progress;

    public ProgressArcDrawable(Context context) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(context.getColor(R.color.quick_action_progress_color));
        paint.setStrokeWidth(DensityUtil.dpToPx(5));
        paint.setStrokeCap(Paint.Cap.ROUND);
        this.paint = paint;
        this.cornerRadius = DensityUtil.dpToPx(14);
        this.outerPath = new Path();
        this.progressPath = new Path();
        this.progressRect = new RectF();
    }

    @Override
    public final void draw(Canvas canvas) {
        Rect bounds = getBounds();
        Paint paint = this.paint;
        // Half the stroke width, used to inset the rectangle so the stroke stays inside the
        // bounds; a 10 px stroke insets each edge by 5 px.
        float strokeWidth = paint.getStrokeWidth() / 2.0f;
        float left = bounds.left + strokeWidth;
        float top = bounds.top + strokeWidth;
        float right = bounds.right - strokeWidth;
        float bottom = bounds.bottom - strokeWidth;
        RectF rectF = this.progressRect;
        rectF.set(left, top, right, bottom);
        Path path = this.outerPath;
        path.reset();
        // The outline starts at the top center and runs clockwise around the rounded rectangle
        float centerX = (rectF.width() / 2.0f) + rectF.left;
        float radius = this.cornerRadius;
        // Each corner arc is drawn inside a square whose side is twice the corner radius.
        float diameter = radius * 2.0f;
        path.moveTo(centerX, rectF.top);
        path.lineTo(rectF.right - radius, rectF.top);
        // Angles follow Android's clockwise convention starting from three o'clock, so 270 to 360
        // is the top-right corner; forceMoveTo false joins each arc to the line before it.
        path.arcTo(new RectF(rectF.right - diameter, rectF.top, rectF.right, rectF.top + diameter), 270.0f, 90.0f, false);
        path.lineTo(rectF.right, rectF.bottom - this.cornerRadius);
        path.arcTo(new RectF(rectF.right - diameter, rectF.bottom - diameter, rectF.right, rectF.bottom), 0.0f, 90.0f, false);
        path.lineTo(rectF.left + this.cornerRadius, rectF.bottom);
        path.arcTo(new RectF(rectF.left, rectF.bottom - diameter, rectF.left + diameter, rectF.bottom), 90.0f, 90.0f, false);
        path.lineTo(rectF.left, rectF.top + this.cornerRadius);
        path.arcTo(new RectF(rectF.left, rectF.top, rectF.left + diameter, rectF.top + diameter), 180.0f, 90.0f, false);
        // Ending at the starting point without close keeps a single open contour, so measured
        // distance 0 is the top center.
        path.lineTo(centerX, rectF.top);
        PathMeasure pathMeasure = new PathMeasure(path, false);
        float length = pathMeasure.getLength();
        int progress = this.progress;
        // Share of the outline to draw: progress 25 on an outline 400 px long gives 100 px.
        float progressLength = (progress / 100.0f) * length;
        // At 0 nothing is drawn.
        if (progress > 0) {
            Path path2 = this.progressPath;
            path2.reset();
            // startWithMoveTo true makes the extracted segment begin with its own moveTo.
            pathMeasure.getSegment(0.0f, progressLength, path2, true);
            canvas.drawPath(path2, paint);
        }
    }

    public final void setProgress(int i) {
        this.progress = RangeUtils.coerceIn(i, 0, 100);
        invalidateSelf();
    }

    @Override
    public final int getOpacity() {
        return -3;
    }

    @Override
    public final void setAlpha(int i) {
        this.paint.setAlpha(i);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }
}
