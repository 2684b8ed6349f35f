/*
 * A 24dp icon drawable that draws a tinted bitmap if one decodes, else a text label, else a tinted
 * bolt vector, with an optional short-mark badge at its bottom-right corner. The constructor does
 * all resolving once: it decodes the bytes, picks the label, builds the badge from the first size
 * spec that fits, maps the family to a colour and prepares the paints. draw() scales every dp
 * quantity by the ratio of the bounds to the intrinsic size, so the layout holds at any size.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import app.welrizo.sdk.FnIconInfo;
import app.welrizo.v1.R;

import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class FnIconDrawable extends Drawable {
    public static final int DEFAULT_FLAGS;
    /**
     * Fixed at 24 by the constructor. The intrinsic width and height are this value times density,
     * truncated; for example, 24 × 2.0 gives 48 px.
     */
    public final float sizeDp;
    public final int badgeColor;
    public final float density;
    public final Bitmap bitmap;
    /**
     * Non-null only when no bitmap decoded and the subject held a non-blank label after the
     * prefix.
     */
    public final String text;
    /**
     * Null when the mark is missing or blank after trimming, or when sizeDp is below 20.
     */
    public final Badge badge;
    /**
     * Set only when both bitmap and text are null. It is a mutated bolt drawable, so tinting it
     * does not change other drawables loaded from the same resource.
     */
    public final Drawable fallbackIcon;
    public final Paint bitmapPaint;
    public final Paint textPaint;
    public final Paint badgeFillPaint;
    public final Paint badgeStrokePaint;
    public final Paint badgeTextPaint;

    static {
        DEFAULT_FLAGS = 0;
    }

    public FnIconDrawable(Context context, FnIconInfo fnIconInfo, byte[] bArr, int badgeColor) {
        this.sizeDp = 24.0f;
        this.badgeColor = badgeColor;
        this.density = context.getResources().getDisplayMetrics().density;
        Drawable fallback = null;
        Bitmap bitmap;
        // A decode that throws is caught and treated like having no bytes. BitmapFactory returning
        // null for unreadable data leads to the same null bitmap.
        if (bArr != null) {
            Object decoded;
            try {
                decoded = BitmapFactory.decodeByteArray(bArr, 0, bArr.length);
            } catch (Throwable th) {
                decoded = new Failure2(th);
            }
            bitmap = (Bitmap) (decoded instanceof Failure2 ? null : decoded);
        } else {
            bitmap = null;
        }
        this.bitmap = bitmap;
        // Text icons come from a subject of the form "text:<label>".
        String visibleText;
        if (this.bitmap == null) {
            List families = FnIconMetrics.FAMILIES;
            String subject = fnIconInfo != null ? fnIconInfo.getSubject() : null;
            if (subject != null) {
                // The prefix match is case-sensitive. For example, "text:AB" yields "AB", while
                // "text:  " leaves a blank remainder and yields null.
                if (!StringsKt.startsWith(subject, "text:", false)) {
                    subject = null;
                }
                if (subject != null) {
                    visibleText = StringsKt.removePrefix(subject, "text:");
                    if (StringsKt.isBlank(visibleText)) {
                        visibleText = null;
                    }
                } else {
                    visibleText = null;
                }
            } else {
                visibleText = null;
            }
        } else {
            visibleText = null;
        }
        this.text = visibleText;
        List families2 = FnIconMetrics.FAMILIES;
        String mark = fnIconInfo != null ? fnIconInfo.getMark() : null;
        float size = this.sizeDp;
        List specs = FnIconMetrics.BADGE_SPECS;
        String trimmedMark = mark != null ? StringsKt.trim(mark).toString() : null;
        Badge badge;
        if (trimmedMark != null && trimmedMark.length() != 0 && !(size < 20.0f)) {
            // First spec whose minimum size fits, otherwise the last one.
            Iterator it = specs.iterator();
            Object candidate;
            do {
                if (!it.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = it.next();
            } while (!(size >= ((ExecutionTokenFormatter) candidate).minSize));
            ExecutionTokenFormatter spec = (ExecutionTokenFormatter) candidate;
            if (spec == null) {
                spec = (ExecutionTokenFormatter) CollectionsKt.last(specs);
            }
            // Keep at most six width cells of the mark.
            StringBuilder builder = new StringBuilder();
            int[] codePoints = trimmedMark.codePoints().toArray();
            int length = codePoints.length;
            int width = 0;
            for (int index = 0; index < length; index++) {
                int codePoint = codePoints[index];
                // A code point that would push the total past 6 cells ends the copy. For example,
                // if every character measures 2 cells, three of them fill the badge and a fourth
                // is dropped.
                if (FnIconMetrics.charWidth(codePoint) + width > 6) {
                    break;
                }
                width += FnIconMetrics.charWidth(codePoint);
                builder.appendCodePoint(codePoint);
            }
            float baseTextSize = spec.textSize;
            // The text shrinks only when the kept width exceeds 4 cells. With width 6 and a base
            // size of 10, min(1, 4/6) × 10 × 10 is 66.67, which rounds to 67 and then divides to
            // 6.7. A width of 0 gives 4/0 = infinity, which the min clamps to 1.
            float textSize = Math.round(Math.min(1.0f, 4.0f / width) * baseTextSize * 10.0f) / 10.0f;
            badge = new Badge(builder.toString(), textSize, spec.paddingX, spec.paddingY, spec.cornerRadius, spec.offset);
        } else {
            badge = null;
        }
        this.badge = badge;
        List families3 = FnIconMetrics.FAMILIES;
        String family = fnIconInfo != null ? fnIconInfo.getFamily() : null;
        String familyName = "system";
        // After these two checks, familyName is the given family when FAMILIES lists it and
        // "system" otherwise.
        if (family == null || !FnIconMetrics.FAMILIES.contains(family)) {
            family = "system";
        }
        if (FnIconMetrics.FAMILIES.contains(family)) {
            familyName = family;
        }
        int colorRes;
        // Any name without a case here, including "system", uses the system colour.
        switch (familyName) {
            case "derive":
                colorRes = R.color.fn_family_derive;
                break;
            case "extract":
                colorRes = R.color.fn_family_extract;
                break;
            case "act":
                colorRes = R.color.fn_family_act;
                break;
            case "route":
                colorRes = R.color.fn_family_route;
                break;
            case "transform":
                colorRes = R.color.fn_family_transform;
                break;
            case "inspect":
                colorRes = R.color.fn_family_inspect;
                break;
            default:
                colorRes = R.color.fn_family_system;
                break;
        }
        // This colour tints the bitmap, the label, the badge text and the fallback icon; the badge
        // fill and stroke use badgeColor instead.
        int color = context.getColor(colorRes);
        if (this.bitmap == null && this.text == null) {
            Drawable bolt = context.getDrawable(R.drawable.ic_fn_bolt);
            if (bolt != null) {
                fallback = bolt.mutate();
            }
        }
        this.fallbackIcon = fallback;
        // SRC_IN repaints the bitmap in the family colour while keeping its alpha.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        this.bitmapPaint = paint;
        Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint2.setTypeface(Typeface.DEFAULT_BOLD);
        Paint.Align align = Paint.Align.CENTER;
        paint2.setTextAlign(align);
        paint2.setColor(color);
        this.textPaint = paint2;
        Paint paint3 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint3.setColor(this.badgeColor);
        this.badgeFillPaint = paint3;
        Paint paint4 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint4.setColor(this.badgeColor);
        paint4.setStyle(Paint.Style.STROKE);
        // The stroke width starts at 1dp; draw() resets it to density times the scale factor on
        // every call.
        paint4.setStrokeWidth(this.density);
        this.badgeStrokePaint = paint4;
        Paint paint5 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint5.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD));
        paint5.setTextAlign(align);
        paint5.setColor(color);
        this.badgeTextPaint = paint5;
        if (this.fallbackIcon != null) {
            this.fallbackIcon.setTint(color);
        }
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        // fF is the ratio of the smaller bound side to the intrinsic pixel size. For example,
        // bounds of 96×120 at density 2 give 96 / (24 × 2) = 2, so every dp value is drawn twice
        // as large.
        float fMin = Math.min(getBounds().width(), getBounds().height());
        float size = this.sizeDp;
        float density = this.density;
        float fF = fMin / (size * density);
        Badge badge = this.badge;
        float badgeOffset;
        if (badge != null) {
            badgeOffset = badge.offset * density * fF;
        } else {
            badgeOffset = 0.0f;
        }
        // The icon fills a square anchored at the top-left and shrunk by the badge offset. The
        // badge then overhangs that square by the offset, so its outer corner lands on the corner
        // of the full square.
        RectF rectF = new RectF(getBounds().left, getBounds().top, getBounds().left + fMin - badgeOffset, getBounds().top + fMin - badgeOffset);
        Bitmap bitmap = this.bitmap;
        if (bitmap != null) {
            // A null source rect scales the whole bitmap into rectF.
            canvas.drawBitmap(bitmap, (Rect) null, rectF, this.bitmapPaint);
        } else {
            String str = this.text;
            if (str != null) {
                List families = FnIconMetrics.FAMILIES;
                int[] iArrCodePoints = str.codePoints().toArray();
                // Wide characters count as one cell, others as 0.6.
                double d = 0.0d;
                for (int codePoint : iArrCodePoints) {
                    d += FnIconMetrics.charWidth(codePoint) == 2 ? 1.0d : 0.6d;
                }
                double sizeD = size;
                // The label size in dp is at most 0.9 × 24 = 21.6, or 22.8 divided by the
                // estimated width (never less than 0.6), rounded to 0.1 and floored at 4, then
                // converted to pixels by fMin/size. For example, "AB" estimates 1.2, giving
                // min(21.6, 19.0) = 19.0 dp, which is 38 px when fMin is 48.
                float fMax = Math.max(4.0f, Math.round(Math.min(0.9d * sizeD, sizeD * 0.95d / Math.max(d, 0.6d)) * 10.0d) / 10.0f) * fMin / size;
                Paint paint = this.textPaint;
                paint.setTextSize(fMax);
                float fCenterX = rectF.centerX();
                float fCenterY = rectF.centerY();
                float fAscent = paint.ascent();
                // Ascent is negative, so shifting the baseline by half of ascent plus descent
                // centres the glyphs vertically on the square.
                canvas.drawText(str, fCenterX, fCenterY - (paint.descent() + fAscent) / 2.0f, paint);
            } else {
                Drawable drawable = this.fallbackIcon;
                if (drawable != null) {
                    drawable.setBounds((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom);
                    drawable.draw(canvas);
                }
            }
        }
        if (badge != null) {
            // Every badge dp value is multiplied by density × fF, and the text height used for
            // sizing is 80% of the font's ascent-to-descent span.
            float f2 = badge.textSize * density * fF;
            Paint paint2 = this.badgeTextPaint;
            paint2.setTextSize(f2);
            String badgeText = badge.text;
            float fMeasureText = paint2.measureText(badgeText);
            float badgeWidth = badge.paddingX * 2.0f * density * fF + fMeasureText;
            Paint.FontMetrics fontMetrics = paint2.getFontMetrics();
            float f4 = (fontMetrics.descent - fontMetrics.ascent) * 0.8f;
            float badgeHeight = badge.paddingY * 2.0f * density * fF + f4;
            float offset = badge.offset * density * fF;
            Paint paint3 = this.badgeStrokePaint;
            paint3.setStrokeWidth(density * fF);
            float f6 = rectF.right + offset;
            float f7 = rectF.bottom + offset;
            // The badge's bottom-right corner sits at the icon square's corner plus the offset,
            // and the badge grows left and up by its measured width and height.
            RectF rectF2 = new RectF(f6 - badgeWidth, f7 - badgeHeight, f6, f7);
            // Insetting by half the stroke width keeps the stroked outline inside the badge
            // rectangle.
            rectF2.inset(paint3.getStrokeWidth() / 2.0f, paint3.getStrokeWidth() / 2.0f);
            float f8 = badge.cornerRadius * density * fF;
            // The fill is drawn before the stroke, so the outline stays visible on top.
            canvas.drawRoundRect(rectF2, f8, f8, this.badgeFillPaint);
            canvas.drawRoundRect(rectF2, f8, f8, paint3);
            float fCenterX2 = rectF2.centerX();
            float fCenterY2 = rectF2.centerY();
            float fAscent2 = paint2.ascent();
            canvas.drawText(badgeText, fCenterX2, fCenterY2 - (paint2.descent() + fAscent2) / 2.0f, paint2);
        }
    }

    @Override // android.graphics.drawable.Drawable
    public final int getIntrinsicHeight() {
        return (int) (this.sizeDp * this.density);
    }

    @Override // android.graphics.drawable.Drawable
    public final int getIntrinsicWidth() {
        return (int) (this.sizeDp * this.density);
    }

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        return -3;
    }

    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int i) {
        // Alpha reaches only the three paints that use the family colour. The badge fill and
        // stroke paints and the fallback drawable keep their own alpha.
        this.bitmapPaint.setAlpha(i);
        this.textPaint.setAlpha(i);
        this.badgeTextPaint.setAlpha(i);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
