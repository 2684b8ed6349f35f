/*
 * Builds a platform Font from a FontInfo whose uri has the systemfont scheme, using the uri's
 * authority as the family name. A different scheme, a missing authority, a family that resolves to
 * the same typeface as the default, or a typeface with no first font each give null. When
 * variation settings are present, a copy of the font is built with them applied; if that build
 * throws IOException, the failure is logged and null is returned.
 */
package unnamed;

import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.Objects;

public final class SystemFontTypefaceCompat extends FontTypefaceCompat {
    @Override
    public final Font createFont(final FontInfo fontInfo) {
        final Uri uri = fontInfo.uri;
        final boolean objects = Objects.equals(uri.getScheme(), "systemfont");
        final String variationSettings = fontInfo.variationSettings;
        String authority;
        if (objects) {
            authority = uri.getAuthority();
        }
        else {
            authority = null;
        }
        if (authority == null) {
            return null;
        }
        // Typeface.create falls back to the default family for names it does not know, so equality
        // with the default style-0 typeface is how an unknown family is detected.
        final Typeface create = Typeface.create(authority, 0);
        final Typeface create2 = Typeface.create(Typeface.DEFAULT, 0);
        if (create != null && !create.equals(create2)) {
            final Font font = TypefaceFonts.firstFont(create);
            if (font == null) {
                return null;
            }
            // Null or empty settings return the found font as is, with no copy built.
            if (TextUtils.isEmpty(variationSettings)) {
                return font;
            }
            try {
                return new Font.Builder(font).setFontVariationSettings(variationSettings).build();
            }
            catch (final IOException ex) {
                Log.e("TypefaceCompatApi31Impl", "Failed to clone Font instance. Fall back to provider font.");
                return null;
            }
        }
        return null;
    }
}
