/*
 * Turns a file type's optional hex colours into a colour set for display. Content falls back to
 * the secondary text colour and title to -1, opaque white, when a hex is missing or does not
 * parse. Dark mode lightens the icon tint and raises its background factor.
 */
package unnamed;

import android.content.Context;

import app.welrizo.sdk.ClipFileTypeInfo;
import app.welrizo.v1.R;

public abstract class FileTypeStyles {

    public static ClipFileColors buildStyle(
            ClipFileTypeInfo info,
            Context context
    ) {
        String contentHex = info.getColor().getContentHex();
        String titleHex = info.getColor().getTitleHex();
        int baseContentColor = context.getColor(R.color.secondary_text);
        boolean darkMode = ScreenOrientationResolver.isDarkMode(context);

        int contentColor = baseContentColor;
        Integer colorParsed;
        if (contentHex != null && (colorParsed = ColorUtils.parseHex(contentHex)) != null) {
            contentColor = colorParsed;
        }

        int titleColor = -1;
        Integer titleColorParsed;
        if (titleHex != null && (titleColorParsed = ColorUtils.parseHex(titleHex)) != null) {
            titleColor = titleColorParsed;
        }

        float iconTintAlpha = 0.12f;
        int iconTint = contentColor;
        if (darkMode) {
            float factor = 0.35f;
            int r = contentColor >> 16 & 0xFF;
            int g = contentColor >> 8 & 0xFF;
            int b = contentColor & 0xFF;

            // Each channel moves 35% toward 255; e.g. 100 becomes 0.35 * 155 + 100 = 154.25, cut
            // to 154.
            int rNew = MathUtils.clamp((int) (factor * (255 - r) + r), 0, 255);
            int gNew = MathUtils.clamp((int) (factor * (255 - g) + g), 0, 255);
            int bNew = MathUtils.clamp((int) (factor * (255 - b) + b), 0, 255);
            // The unsigned shift keeps the original alpha byte in place without sign fill.
            int a = contentColor >>> 24 << 24;
            iconTint = a | (rNew << 16) | (gNew << 8) | bNew;

            iconTintAlpha = 0.26f;
        }

        // Background and tag come from the content colour, not the lightened tint, with 0.12 (0.26
        // in dark mode) and 0.4 passed to withAlpha.
        int iconBgColor = ColorUtils.withAlpha(contentColor, iconTintAlpha);
        int tagColor = ColorUtils.withAlpha(contentColor, 0.4f);
        return new ClipFileColors(contentColor, titleColor, iconTint, iconBgColor, tagColor);
    }
}
