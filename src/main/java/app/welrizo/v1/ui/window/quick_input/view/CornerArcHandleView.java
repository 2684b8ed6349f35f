package app.welrizo.v1.ui.window.quick_input.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import app.welrizo.v1.R;

import unnamed.ColorSpaceUtils;
import unnamed.Corner;
import unnamed.CornerArcStyles;

/**
 * The thin arc drawn at a window corner as a resize hint: a stroke only, with no fill. It is
 * concentric with the window's corner radius, pulled inward by half the stroke plus an inset, and
 * mirrored into the corner given by [corner].
 */
public final class CornerArcHandleView extends View {

    /** The corner the arc is drawn in. */
    @NonNull
    public Corner corner = Corner.BottomRight;

    /** The window's corner radius the arc is concentric with, in px; defaults to
     * `R.dimen.window_corner_radius`. */
    public float cornerRadius = getResources().getDimension(R.dimen.window_corner_radius);

    /**
     * Comes from attribute 4, defaulting to R.dimen.resize_handle_stroke.
     */
    public final float strokeWidth;
    /** Extra inward offset of the arc, beyond half the stroke width. */
    public final float strokeInset;
    /**
     * Defaults to the forty-percent accent and may be overridden by attribute 3.
     */
    public int color;

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path path = new Path();
    public final RectF arcBounds = new RectF();

    /** Contrast underlay drawn beneath the stroke: black for a light colour, white for a dark one;
     * null until {@link #setCornerStyle} is called. */
    public Integer shadowColor;

    public CornerArcHandleView(Context context, AttributeSet attrs) {
        super(context, attrs);

        float defaultStrokeWidth = getResources().getDimension(R.dimen.resize_handle_stroke);
        float defaultStrokeInset = getResources().getDimension(R.dimen.resize_handle_inset);
        color = context.getColor(R.color.colorAccent_forty_percent);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);

        TypedArray attributes = context.obtainStyledAttributes(attrs, CornerArcStyles.attrs);
        // Attribute indices: 0 corner, 1 corner radius, 2 inset, 3 colour, 4 stroke width.
        corner = Corner.byIndex.get(attributes.getInt(
                0,
                corner.ordinal()));
        color = attributes.getColor(3, color);
        cornerRadius = attributes.getDimension(
                1,
                cornerRadius);
        strokeWidth = attributes.getDimension(
                4,
                defaultStrokeWidth);
        strokeInset = attributes.getDimension(
                2,
                defaultStrokeInset);
        attributes.recycle();
        paint.setColor(color);
        paint.setStrokeWidth(this.strokeWidth);
    }

    /** Sets the corner, radius and colour, and derives the contrast underlay colour from the colour. */
    public final void setCornerStyle(@NonNull Corner corner, float cornerRadius, int color) {
        this.corner = corner;
        this.cornerRadius = cornerRadius;
        this.color = color;
        // The underlay alpha is 180 of 255. A white stroke (luminance above 0.5) gets a
        // translucent black underlay, and a black stroke gets a translucent white one.
        shadowColor = ColorSpaceUtils.setAlpha(
                ColorSpaceUtils.getLuminanceY(color) > 0.5 ? Color.BLACK : Color.WHITE,
                180);

        // The corner radius must update size.
        requestLayout();
        invalidate();
    }

    /**
     * How far the arc's centre line sits inside the corner radius. With a 4px stroke, a 2px inset
     * and a 20px corner radius, the offset is 4 and the arc radius is 16.
     */
    private float getLineOffset() {
        return strokeWidth / 2f + strokeInset;
    }

    /** A square box of the corner radius plus half the stroke width. */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a 4px stroke and a 20px radius, the box is ceil(22) = 22px square, before
        // resolveSize applies the parent's constraints.
        int box = (int) Math.ceil(strokeWidth / 2f + cornerRadius);
        setMeasuredDimension(
                resolveSize(box, widthMeasureSpec),
                resolveSize(box, heightMeasureSpec));
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        boolean atStart = corner == Corner.TopLeft
                || corner == Corner.BottomLeft;
        // The pivot is placed at the corner circle's centre, cornerRadius in from both edges of
        // the chosen corner, so scaling or rotating the view keeps the arc concentric.
        setPivotX(atStart ? cornerRadius : w - cornerRadius);
        boolean atTop = corner == Corner.TopLeft
                || corner == Corner.TopRight;
        setPivotY(atTop ? cornerRadius : h - cornerRadius);
    }

    @Override
    public final void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);

        float w = getWidth();
        float h = getHeight();
        float lineOffset = getLineOffset();

        // Clamped at zero so that a radius smaller than the offset gives a point, not inverted
        // bounds.
        float radius = Math.max(0f, cornerRadius - lineOffset);
        // The centre is always worked out for the bottom-right corner; the canvas flips below move
        // it to the real corner.
        float cx = w - cornerRadius;
        float cy = h - cornerRadius;
        path.rewind();
        arcBounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
        /* A 70° arc in the bottom-right quadrant. */
        path.addArc(arcBounds, 10f, 70f);

        // Mirror the arc into the view's actual corner.
        int saved = canvas.save();
        if (corner == Corner.TopLeft
                || corner == Corner.BottomLeft) {
            // Scaling by -1 about the view centre mirrors the path across the vertical midline. A
            // second flip below covers the top corners.
            canvas.scale(-1f, 1f, w / 2f, h / 2f);
        }
        if (corner == Corner.TopLeft
                || corner == Corner.TopRight) {
            canvas.scale(1f, -1f, w / 2f, h / 2f);
        }

        // A contrast underlay 1dp wider than the stroke on each side, so the stroke stays legible
        // over any content.
        if (shadowColor != null) {
            paint.setColor(shadowColor.intValue());
            float spread = getResources().getDisplayMetrics().density;
            paint.setStrokeWidth(strokeWidth + 2f * spread);
            canvas.drawPath(path, paint);
        }
        // The paint is shared with the underlay, so its colour and width are set back before the
        // real stroke is drawn.
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawPath(path, paint);
        canvas.restoreToCount(saved);
    }
}
