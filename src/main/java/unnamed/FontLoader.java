/*
 * Loads a typeface for a list of font families synchronously, caching results in a 16-entry LRU
 * keyed by family identifiers and style. getFont checks the cache, asks FontProvider for font info
 * lists, maps each failure to a numeric code, then creates the typeface through TypefaceCompat.
 * Only non-null typefaces are cached, so failed lookups run again on the next call. The executor,
 * lock and dispatcher are shared statics that the methods here do not use.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Trace;

import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class FontLoader {

    public static final ThreadPoolExecutor executor;
    static {
        // At most one thread with zero core threads and a 10 second keep-alive; the unbounded
        // deque holds waiting tasks, so they run one at a time in order of submission, and the
        // idle thread ends after the timeout.
        final ThreadFactory threadFactory = new PoolThreadFactory((byte) 3);
        final ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 10000L, TimeUnit.MILLISECONDS, new LinkedBlockingDeque(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        executor = threadPoolExecutor;
    }

    public static final Object lock = new Object();
    public static final AnimationTimes dispatcher = new AnimationTimes(0);

    public static final LruCache typefaceCache = new LruCache(16);

    /**
     * Joins identifier-dash-style per family with semicolons: families a and b at style 1 give
     * a-1;b-1, and an empty list gives an empty key.
     */
    public static String buildCacheKey(final int style, final List fontFamilies) {
        final StringBuilder sb = new StringBuilder();
        for (int i = 0; i < fontFamilies.size(); i++) {
            sb.append(((AliasEntry) fontFamilies.get(i)).identifier);
            sb.append("-");
            sb.append(style);
            if (i < fontFamilies.size() - 1) {
                sb.append(";");
            }
        }
        return sb.toString();
    }

    /**
     * The key must match what buildCacheKey gives for the same families and style, since only the
     * key is used for lookup and store. Codes returned: -1 when a package is not found, -2 when
     * the provider sets its flag, 1 when the first list is null or empty, -3 for negative font
     * codes or a null typeface, or a positive font code unchanged.
     */
    public static AliasSearchOutcome getFont(String key, final Context context, final List fontFamilies, final int style) {
        int result;

        final LruCache cache = FontLoader.typefaceCache;
        Trace.beginSection(TraceSections.truncatedLabel("getFontSync"));
        try {
            final var cachedTypeface = (Typeface) cache.get(key);
            if (cachedTypeface != null) {
                return new AliasSearchOutcome(cachedTypeface);
            }

            final List typefaces;
            try {
                final StateHolder4 stateHolder = FontProvider.a(context, fontFamilies);
                typefaces = (List) stateHolder.payload;
                // The -2 code is not returned here; it reaches the check after the try block.
                if (stateHolder.flag) {
                    result = -2;
                } else {
                    // Only the first list's codes are checked, even when several lists came back.
                    final FontInfo[] fontInfos = (FontInfo[]) typefaces.get(0);
                    if (fontInfos != null && fontInfos.length != 0) {
                        final FontInfo[] fontInfos2 = fontInfos;
                        int i = 0;
                        final int length = fontInfos2.length;
                        // The first non-zero result code wins; negative codes map to -3.
                        result2:
                        while (true) {
                            // When every code is zero the loop ends with 0, meaning success; for
                            // example codes 0, 0, 2 give 2 and codes 0, -4 give -3.
                            if (i >= length) {
                                result = 0;
                                break;
                            }
                            final FontInfo fi = fontInfos2[i];
                            final int resultCode = fi.resultCode;
                            if (resultCode != 0) {
                                if (resultCode < 0) {
                                    result = -3;
                                } else {
                                    result = resultCode;
                                }
                                break result2;
                            }

                            i++;
                        }
                    } else {
                        result = 1;
                    }
                    if (result != 0) {
                        return new AliasSearchOutcome(result);
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                return new AliasSearchOutcome(-1);
            }

            if (result != 0) {
                return new AliasSearchOutcome(result);
            }

            final Typeface typeface;
            // Several lists on API 29 or later go whole to the fallback creator; otherwise only
            // the first list is used.
            if (typefaces.size() > 1 && Build.VERSION.SDK_INT >= 29) {
                final TypefaceCompatBaseImpl typefaceCompat = TypefaceCompat.sTypefaceCompatImpl;

                // Each inner trace section ends in its own finally, so sections stay balanced even
                // if creation throws, and the outer section ends in the outer finally.
                Trace.beginSection(TraceSections.truncatedLabel("TypefaceCompat.createFromFontInfoWithFallback"));
                try {
                    typeface = TypefaceCompat.sTypefaceCompatImpl.f(context, typefaces, style);
                } finally {
                    Trace.endSection();
                }
            } else {
                final FontInfo[] fontInfos = (FontInfo[]) typefaces.get(0);
                final TypefaceCompatBaseImpl typefaceCompat = TypefaceCompat.sTypefaceCompatImpl;

                Trace.beginSection(TraceSections.truncatedLabel("TypefaceCompat.createFromFontInfo"));
                try {
                    typeface = TypefaceCompat.sTypefaceCompatImpl.e(context, fontInfos, style);
                } finally {
                    Trace.endSection();
                }
            }

            // A null typeface is never cached and becomes code -3.
            if (typeface != null) {
                cache.put(key, typeface);
                return new AliasSearchOutcome(typeface);
            } else {
                return new AliasSearchOutcome(-3);
            }

        } finally {
            Trace.endSection();
        }
    }
}
