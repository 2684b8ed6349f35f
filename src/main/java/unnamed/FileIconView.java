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

/**
 * A file drawn as a tile: a rounded page in the file type's colours, the family's icon on it and,
 * when there is one, the extension as a badge along its bottom. Its size is the content size (dp)
 * plus the padding.
 */
public final class FileIconView extends View {
    public final float density;
    public float contentWidth = 40.0f;
    public float contentHeight = 40.0f;
    public int padding;
    public ClipFileColors colors;
    public Drawable icon;
    public final BadgePainter badge;
    public final Paint tilePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF rect = new RectF();

    public FileIconView(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
        badge = new BadgePainter(context);
        tilePaint.setStyle(Paint.Style.FILL);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(Math.max(1.0f, 0.5f * density));
    }

    /** A square icon of iconSize dp with iconPadding dp around it. */
    public final void configure(float iconSize, float iconPadding) {
        padding = RoundingUtils.roundToInt(iconPadding * density);
        setPadding(padding, padding, padding, padding);
        setContentSize(iconSize, iconSize);
    }

    /** The tile's size in dp. */
    public final void setContentSize(float width, float height) {
        if (contentWidth != width || contentHeight != height) {
            contentWidth = width;
            contentHeight = height;
            requestLayout();
            invalidate();
        }
    }

    /** Shows the type's icon and colours; a null or empty ext shows no badge. */
    public final void bind(ClipFileTypeInfo info, String ext) {
        colors = FileTypeStyles.buildStyle(info, getContext());
        Drawable d = getContext().getDrawable(iconRes(info.getFamily()));
        icon = d != null ? d.mutate() : null;
        badge.text = ext != null && !ext.isEmpty() ? ext : null;
        badge.cachedLayout = null;
        invalidate();
    }

    /** The icon of a file family. */
    public static int iconRes(ClipFileFamily family) {
        switch (family) {
            case IMAGE: return R.drawable.ic_file_type_image;
            case VIDEO: return R.drawable.ic_file_type_video;
            case DOCUMENT: return R.drawable.ic_file_type_document;
            case PRESENTATION: return R.drawable.ic_file_type_presentation;
            case SPREADSHEET: return R.drawable.ic_file_type_spreadsheet;
            case PDF: return R.drawable.ic_file_type_pdf;
            case ARCHIVE: return R.drawable.ic_file_type_archive;
            case PACKAGE: return R.drawable.ic_file_type_package;
            case AUDIO: return R.drawable.ic_file_type_audio;
            case SOURCE_CODE: return R.drawable.ic_file_type_source_code;
            case STRUCTURED_DATA: return R.drawable.ic_file_type_structured_data;
            case FONT: return R.drawable.ic_file_type_font;
            case EXECUTABLE: return R.drawable.ic_file_type_executable;
            case DATABASE: return R.drawable.ic_file_type_database;
            case MODEL3D: return R.drawable.ic_file_type_model_3d;
            case LINK: return R.drawable.ic_file_type_link;
            case SECURITY: return R.drawable.ic_file_type_security;
            case FOLDER: return R.drawable.ic_file_type_folder;
            default: return R.drawable.ic_file_type_fallback;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = (int) Math.ceil(contentWidth * density) + getPaddingLeft() + getPaddingRight();
        int h = (int) Math.ceil(contentHeight * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        ClipFileColors c = colors;
        if (c == null) {
            return;
        }
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        if (right <= left || bottom <= top) {
            return;
        }
        float w = right - left;
        float h = bottom - top;
        float radius = Math.min(w, h) * 0.12f;
        rect.set(left, top, right, bottom);
        tilePaint.setColor(c.tile);
        borderPaint.setColor(c.border);
        canvas.drawRoundRect(rect, radius, radius, tilePaint);
        canvas.drawRoundRect(rect, radius, radius, borderPaint);
        // The badge takes the bottom fifth of the tile, so the icon centres in the space above it.
        float badgeHeight = badge.text != null ? h * 0.2f : 0.0f;
        if (icon != null) {
            int size = (int) (Math.min(w, h - badgeHeight) * 0.5f);
            int cx = (int) (left + w / 2.0f);
            int cy = (int) (top + (h - badgeHeight) / 2.0f);
            icon.setBounds(cx - size / 2, cy - size / 2, cx + size / 2, cy + size / 2);
            icon.setTint(c.symbol);
            icon.draw(canvas);
        }
        if (badge.text != null) {
            float inset = w * 0.12f;
            badge.fillPaint.setColor(c.accent);
            badge.textPaint.setColor(c.onAccent);
            float badgeTextHeight = badgeHeight * 0.7f;
            if (badge.height != badgeTextHeight) {
                badge.height = badgeTextHeight;
                badge.cachedLayout = null;
            }
            float bw = Math.min(w - 2.0f * inset, badge.measureWidth((int) (w - 2.0f * inset)));
            float bx = left + (w - bw) / 2.0f;
            float by = bottom - badgeHeight - inset / 2.0f;
            badge.draw(canvas, bx, by, bx + bw, by + badgeHeight);
        }
    }
}
