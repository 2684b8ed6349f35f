package unnamed;

import android.graphics.Color;

/** Colour helpers of the file-type styles. */
public final class ColorUtils {
    private ColorUtils() {
    }

    /** The colour a "#RRGGBB" / "#AARRGGBB" text names, or null when the text is no colour. */
    public static Integer parseHex(String hex) {
        try {
            return Color.parseColor(hex);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** The colour with its alpha replaced by alpha (0..1) of full opacity. */
    public static int withAlpha(int color, float alpha) {
        int a = Math.round(MathUtils.clamp(alpha, 0.0f, 1.0f) * 255.0f);
        return (color & 0x00FFFFFF) | (a << 24);
    }
}
