/*
 * Draws a file-type badge: a rounded tile with a border, a tinted icon chosen from the file
 * family, and an optional text label near the bottom. setContentSize fixes the tile size in dp and
 * triggers a new layout; bind picks colors, icon and label text from a ClipFileTypeInfo and
 * redraws. onMeasure adds horizontal padding around the tile, and onDraw centers the tile in
 * whatever size the view receives. bind sizes the label text from contentWidth, so setContentSize
 * should run first or the text falls to its 7 dp floor.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.welrizo.sdk.ClipFileFamily;
import app.welrizo.sdk.ClipFileTypeInfo;
import app.welrizo.v1.R;

public final class FileTypeBadgeView extends View {

    /**
     * True only when bind got a non-null label; it moves the icon up and enables the label pass in
     * onDraw.
     */
    public boolean hasLabel;

    public Drawable icon;

    /**
     * Tile size in pixels, set by setContentSize from dp; both stay 0 until it is called.
     */
    public float contentWidth;

    public float contentHeight;

    public final float density;

    public final Paint fillPaint;

    public final Paint strokePaint;

    public final BadgePainter labelDrawer;

    /**
     * Reused on every draw instead of being allocated; onDraw resets it before insetting it.
     */
    public final RectF bounds;

    /**
     * Horizontal room on each side of the tile, 4 dp. It widens the measured view and lets the
     * label extend past the tile.
     */
    public final float padding;

    public FileTypeBadgeView(Context context) {
        super(context, null);
        this.density = getResources().getDisplayMetrics().density;
        this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        // At least one pixel: density 1 gives max(1, 0.5) = 1, and density 3 gives 1.5.
        paint.setStrokeWidth(Math.max(1.0f, 0.5f * this.density));
        this.strokePaint = paint;
        this.labelDrawer = new BadgePainter(context);
        this.bounds = new RectF();
        this.padding = 4.0f * this.density;
    }

    public final void bind(ClipFileTypeInfo info, String label) {
        Context context = this.getContext();

        // Five colors of the style are used: tile fill, border, icon tint, label background and
        // label text.
        ClipFileColors style = FileTypeStyles.buildStyle(info, context);
        this.fillPaint.setColor(style.tile);
        this.strokePaint.setColor(style.border);
        Context context2 = this.getContext();
        ClipFileFamily family = info.getFamily();
        Drawable icon2 = null;
        int drawableFrom;
        switch (family) {
            case FALLBACK: {
                drawableFrom = R.drawable.ic_file_type_fallback;
                break;
            }
            case FOLDER: {
                drawableFrom = R.drawable.ic_file_type_folder;
                break;
            }
            case PACKAGE: {
                drawableFrom = R.drawable.ic_file_type_package;
                break;
            }
            case DOCUMENT: {
                drawableFrom = R.drawable.ic_file_type_document;
                break;
            }
            case SPREADSHEET: {
                drawableFrom = R.drawable.ic_file_type_spreadsheet;
                break;
            }
            case PRESENTATION: {
                drawableFrom = R.drawable.ic_file_type_presentation;
                break;
            }
            case PDF: {
                drawableFrom = R.drawable.ic_file_type_pdf;
                break;
            }
            case ARCHIVE: {
                drawableFrom = R.drawable.ic_file_type_archive;
                break;
            }
            case IMAGE: {
                drawableFrom = R.drawable.ic_file_type_image;
                break;
            }
            case VIDEO: {
                drawableFrom = R.drawable.ic_file_type_video;
                break;
            }
            case AUDIO: {
                drawableFrom = R.drawable.ic_file_type_audio;
                break;
            }
            case SOURCE_CODE: {
                drawableFrom = R.drawable.ic_file_type_source_code;
                break;
            }
            case STRUCTURED_DATA: {
                drawableFrom = R.drawable.ic_file_type_structured_data;
                break;
            }
            case FONT: {
                drawableFrom = R.drawable.ic_file_type_font;
                break;
            }
            case EXECUTABLE: {
                drawableFrom = R.drawable.ic_file_type_executable;
                break;
            }
            case DATABASE: {
                drawableFrom = R.drawable.ic_file_type_database;
                break;
            }
            case MODEL3D: {
                drawableFrom = R.drawable.ic_file_type_model_3d;
                break;
            }
            case LINK: {
                drawableFrom = R.drawable.ic_file_type_link;
                break;
            }
            case SECURITY: {
                drawableFrom = R.drawable.ic_file_type_security;
                break;
            }
            // Any family not listed stops bind here through Unreachable.fail, with the paint
            // colors already updated but the icon and label unchanged.
            default:
                Unreachable.fail();
                return;
        }

        // getDrawable can return null; the icon is then cleared and onDraw skips it.
        Drawable drawable = context2.getDrawable(drawableFrom);

        if (drawable != null) {
            // mutate gives this view its own drawable state, so the tint does not change the same
            // icon shown elsewhere.
            Drawable mutate = drawable.mutate();
            if (mutate != null) {
                mutate.setTint(style.symbol);
            }
            icon2 = mutate;
        }

        this.icon = icon2;

        this.hasLabel = label != null;
        if (label == null) {
            // A null label still clears the text, but hasLabel keeps onDraw from drawing it.
            label = "";
        }

        // Changing the text or its size drops the cached layout.
        BadgePainter labelDrawer = this.labelDrawer;
        if (!ViewDragCallback.areEqual(labelDrawer.text, label)) {
            labelDrawer.text = label;
            labelDrawer.cachedLayout = null;
        }

        // Text size is 20% of the tile width with a 7 dp floor: a 100 px width at density 2 gives
        // max(14, 20) = 20 px.
        float textSize = Math.max(this.density * 7.0f, this.contentWidth * 0.2f);
        if (labelDrawer.height != textSize) {
            labelDrawer.height = textSize;
            labelDrawer.cachedLayout = null;
        }

        labelDrawer.fillPaint.setColor(style.accent);
        labelDrawer.textPaint.setColor(style.onAccent);
        // This only redraws; the measured size depends on contentWidth and contentHeight, which
        // bind does not set.
        this.invalidate();
    }

    /**
     * Arguments are in dp: 40 at density 2.5 gives 100 px. requestLayout is needed because
     * onMeasure sizes the view from these values.
     */
    public final void setContentSize(float width, float height) {
        float scale = this.density;
        this.contentWidth = width * scale;
        this.contentHeight = height * scale;
        this.requestLayout();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.getClass();

        // Centers the tile: a 116 px wide view with a 100 px tile gives left = (116 - 100) / 2 =
        // 8.
        float contentLeft = (((float) this.getWidth())) - this.contentWidth;
        contentLeft /= 2.0f;

        float contentTop = (((float) this.getHeight())) - this.contentHeight;
        contentTop /= 2.0f;

        float boundRight = this.contentWidth;
        boundRight += contentLeft;

        float boundBottom = this.contentHeight;
        boundBottom += contentTop;

        this.bounds.set(contentLeft, contentTop, boundRight, boundBottom);

        // The corner radius is 18% of the tile width, 18 px for a 100 px tile, and is used for
        // both fill and border.
        float radius = this.contentWidth;
        radius *= 0.18f;

        canvas.drawRoundRect(this.bounds, radius, radius, this.fillPaint);

        Paint stroke = this.strokePaint;

        // Inset the bounds by half the stroke width to keep it within bounds
        float halfStroke = stroke.getStrokeWidth();
        halfStroke /= 2.0f;

        RectF rect = this.bounds;

        // inset changes bounds in place; the set call above restores it on the next draw.
        rect.inset(halfStroke, halfStroke);

        canvas.drawRoundRect(rect, radius, radius, stroke);

        // The icon is a square 56% of the tile width, centered horizontally.
        float iconSize = 0.56f * this.contentWidth;
        float centerX = contentLeft + (this.contentWidth / 2);

        // With a label, the icon sits at 35% of the tile height to leave the lower part for the
        // label; without one it is centered.
        float iconCenterY = contentTop + (this.hasLabel ? 0.35f : 0.5f) * this.contentHeight;

        Drawable icon2 = this.icon;
        if (icon2 != null) {
            float half = iconSize / 2.0f;

            // Edges are truncated to whole pixels for setBounds.
            int leftBound = (int) (centerX - half);

            int top = (int) (iconCenterY - half);

            int rightBound = (int) (centerX + half);

            int bottom = (int) (iconCenterY + half);

            icon2.setBounds(leftBound, top, rightBound, bottom);
            icon2.draw(canvas);
        }

        if (!this.hasLabel) {
            return;
        }
        float density = this.density;
        density *= 2.0f;
        float labelHeightBase = this.contentHeight;

        float relativeMargin = 0.08f * labelHeightBase;

        // The gap below the label is the larger of 2 dp and 8% of the tile height. A 100 px height
        // at density 2 gives max(4, 8) = 8, so the label ends at top + 92.
        float bottomMargin = Math.max(density, relativeMargin);

        float labelBottom = contentTop + labelHeightBase;

        labelBottom -= bottomMargin;

        float width = this.contentWidth;

        // The label may be as wide as the tile plus both paddings: 100 + 2 × 8 = 116 px at density
        // 2.
        float maxLabelWidth = this.padding * 2.0f;
        maxLabelWidth = maxLabelWidth + width;

        float measuredWidth = this.labelDrawer.measureWidth(maxLabelWidth);

        // The label is no narrower than the tile minus 4 dp, 92 px in the same case. The measured
        // text width is clamped into that range and split around centerX.
        float minLabelWidth = this.contentWidth - (this.density * 4.0f);

        float halfLabelWidth = MathUtils.clamp(measuredWidth, minLabelWidth, maxLabelWidth) / 2.0f;

        float left = centerX - halfLabelWidth;

        // The label height is 28% of the tile height, so with the numbers above it spans from top
        // + 64 to top + 92.
        float labelTop = labelBottom - 0.28f * this.contentHeight;

        float right = centerX + halfLabelWidth;

        this.labelDrawer.draw(canvas, left, labelTop, right, labelBottom);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is the tile plus padding on both sides, and height is the tile alone. resolveSize
        // lets the parent's spec override either.
        float horizontalPadding = this.padding;
        horizontalPadding *= 2.0f;

        float measuredWidth = this.contentWidth + horizontalPadding;
        int width = (int) measuredWidth;

        int resolvedWidth = View.resolveSize(width, widthMeasureSpec);

        int height = (int) this.contentHeight;

        int resolvedHeight = View.resolveSize(height, heightMeasureSpec);

        this.setMeasuredDimension(resolvedWidth, resolvedHeight);
    }
}
