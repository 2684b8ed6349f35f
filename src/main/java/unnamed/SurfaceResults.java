package unnamed;

import android.content.Context;

import java.util.Locale;

/**
 * Links into the app's website. A path is appended to the site root; a localized page gets the
 * app's language as its first path segment.
 */
public abstract class SurfaceResults {
    public static final String SITE = "https://clipapp.example";

    public static String buildUrl(Context context, String path, boolean localized) {
        StringBuilder url = new StringBuilder(SITE);
        if (localized) {
            Locale locale = context.getResources().getConfiguration().getLocales().get(0);
            url.append('/').append(locale.getLanguage());
        }
        return url.append(path).toString();
    }

    public static String buildSurface(Context context, String path, boolean localized) {
        return buildUrl(context, path, localized);
    }
}
