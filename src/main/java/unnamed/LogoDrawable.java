/*
 * The constructor settles everything draw needs: it tries to decode the mask into a bitmap,
 * otherwise pulls a label out of the spec, and picks fill and text colours. Every field is final
 * and draw only reads them, so what a tile shows is fixed when it is built. draw paints the
 * rounded square first, then exactly one of the logo, the label or the initial on top of it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import app.welrizo.sdk.LogoInfo;

import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * A rounded colour tile showing the logo mask when it decodes, otherwise the text label of a
 * {@code text:} spec, otherwise the first letter or digit of the name on a colour derived from it.
 *
 * <p>Han, Hiragana, Katakana and Hangul characters count as full width when the label is sized,
 * other characters as 0.6 of that.
 */

public final class LogoDrawable extends Drawable {

    /**
     * draw uses this set to weight each code point of a label when it works out the text size.
     */
    public static final Set WIDE_SCRIPTS =
            kotlin.collections.SetsKt.setOf(new Character.UnicodeScript[]{Character.UnicodeScript.HAN,
                    Character.UnicodeScript.HIRAGANA,
                    Character.UnicodeScript.KATAKANA,
                    Character.UnicodeScript.HANGUL});
    public final LogoInfo info;
    public final String name;
    public final Paint fillPaint;
    public final Paint logoPaint;
    public final Paint textPaint;
    public final Bitmap logo;
    public final String text;

    public LogoDrawable(LogoInfo info, String name) {
        super();
        this.info = info;
        this.name = name;
        byte[] mask;
        Bitmap logo;
        // Decode failures are caught as a Failure2 and become a null logo; BitmapFactory returning
        // null for undecodable bytes also leaves logo null.
        if (info != null && (mask = info.getMask()) != null) {
            Object decoded;
            try {
                decoded = BitmapFactory.decodeByteArray(mask, 0, mask.length);
            } catch (Throwable e) {
                decoded = new Failure2(e);
            }
            logo = decoded instanceof Failure2 ? null : (Bitmap) decoded;
        } else {
            logo = null;
        }
        this.logo = logo;
        String text = null;
        if (this.logo == null) {
            // A label is looked for only when no logo decoded, and only in a spec that starts with
            // text:; the rest after the prefix is kept, so text:AB gives AB and a bare text: gives
            // null.
            String spec = this.info != null ? this.info.getSpec() : null;
            Map labels = PluginInstallSupport.capabilityLabels;
            if (spec != null) {
                if (!StringReplacer.startsWithOptionalCase(spec, "text:", false)) {
                    spec = null;
                }
                if (spec != null) {
                    String text2 = StringUtils.removePrefix(spec, "text:");
                    if (text2.length() <= 0) {
                        text2 = null;
                    }
                    text = text2;
                }
            }
        }
        this.text = text;
        this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.logoPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setTextAlign(Paint.Align.CENTER);
        this.textPaint = textPaint;
        // The pale name-derived colours are used when there is no info at all, or when info gave
        // neither a logo nor a label.
        boolean showLetter = this.info == null || this.logo == null && this.text == null;
        // Masking the sign bit keeps the hash non-negative so the hue lands in 0..359; a hash of
        // -1 becomes 2147483647, and 2147483647 % 360 is 127.
        int hue = (this.name.hashCode() & Integer.MAX_VALUE) % 360;
        if (showLetter) {
            // Both paints share one hue: the fill is light and barely saturated, the letter darker
            // and more saturated, so they contrast.
            this.fillPaint.setColor(Color.HSVToColor(new float[]{hue, 0.16f, 0.97f}));
            this.textPaint.setColor(Color.HSVToColor(new float[]{hue, 0.65f, 0.45f}));
        } else {
            LogoInfo logoInfo = this.info;
            String color = logoInfo != null ? logoInfo.getColor() : null;
            Object color2;
            // A null or unparsable colour from the info throws inside parseColor; it is caught and
            // replaced by the fixed fallback colour.
            try {
                color2 = Color.parseColor(color);
            } catch (Throwable e) {
                color2 = new Failure2(e);
            }
            if (color2 instanceof Failure2) {
                color2 = -10262799;
            }
            this.fillPaint.setColor(((Number) color2).intValue());
            this.textPaint.setColor(Color.WHITE);
        }
        // SRC_IN with opaque white keeps only the mask's alpha, so the logo is drawn as a white
        // silhouette on the fill colour.
        this.logoPaint.setColorFilter(new PorterDuffColorFilter(-1, PorterDuff.Mode.SRC_IN));
    }

    @Override
    public final void draw(Canvas canvas) {
        // The tile is a square with a side equal to the smaller bound, anchored at the top-left,
        // so in non-square bounds it is not centred; the corner radius is 22% of that side.
        float diameter = Math.min(getBounds().width(), getBounds().height());
        RectF rectF = new RectF(getBounds().left, getBounds().top, getBounds().left + diameter,
                getBounds().top + diameter);
        float corner = diameter * 0.22f;
        canvas.drawRoundRect(rectF, corner, corner, this.fillPaint);

        Bitmap logo = this.logo;
        if (logo != null) {
            // The logo is inset by 20% of the side on each edge; with a side of 100 it fills the
            // 60 by 60 square from 20 to 80.
            float padding = diameter * 0.2f;
            RectF rect = new RectF(rectF.left + padding, rectF.top + padding, rectF.right - padding,
                    rectF.bottom - padding);
            canvas.drawBitmap(logo, null, rect, this.logoPaint);
            return;
        }

        String letter;
        if (this.text != null) {
            letter = this.text;
        } else {
            Map labels = PluginInstallSupport.capabilityLabels;
            String name = this.name;
            String trimmed = StringUtils.trim(name).toString();
            Pattern pattern = Pattern.compile("");
            if (pattern.matcher(trimmed).matches()) {
                trimmed = StringUtils.substringAfterLast(trimmed, '.', trimmed);
            }

            // Working on code points keeps characters outside the BMP whole. The first letter or
            // digit is upper-cased with the ROOT locale so the result does not depend on the
            // device language, and a name with none shows ?.
            int[] iArray = trimmed.codePoints().toArray();
            Number number = null;
            for (int codePoint : iArray) {
                if (Character.isLetterOrDigit(codePoint)) {
                    number = codePoint;
                    break;
                }
            }
            if (number != null) {
                char[] cArr = Character.toChars(number.intValue());
                String ch = new String(cArr);
                Locale locale = Locale.ROOT;
                String upperCase = ch.toUpperCase(locale);
                letter = upperCase;
            } else {
                letter = "?";
            }
        }

        float size;
        if (this.text != null) {
            // The label must fit 72% of the side, and each code point counts 1.0 or 0.6 toward its
            // width. With a side of 100, AB weighs 1.2 and gets 68.4 / 1.2 = 57, while a lone A
            // would get 114 and is capped at 0.9 × 72 = 64.8. The floor of 0.6 keeps the divisor
            // from being zero.
            float width = 0.72f * diameter;
            int[] iArray = this.text.codePoints().toArray();
            double total = 0.0;
            for (int i : iArray) {
                Character.UnicodeScript of = Character.UnicodeScript.of(i);
                total += WIDE_SCRIPTS.contains(of) ? 1.0 : 0.6;
            }
            size = Math.min(width * 0.9f, (float) ((width * 0.95f) / Math.max(total, 0.6)));
        } else {
            size = diameter * 0.5f;
        }

        Paint textPaint = this.textPaint;
        textPaint.setTextSize(size);
        // ascent is negative, so subtracting half of descent plus ascent moves the baseline down
        // and centres the glyphs vertically in the tile.
        canvas.drawText(letter, rectF.centerX(), rectF.centerY() - ((textPaint.descent() + textPaint.ascent()) / 2.0f), textPaint);
    }

    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, which fits the rounded corners and the changeable alpha.
        return -3;
    }

    @Override
    public final void setAlpha(int alpha) {
        // Only the fill paint takes the alpha; the logo and text paints keep their own.
        this.fillPaint.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
