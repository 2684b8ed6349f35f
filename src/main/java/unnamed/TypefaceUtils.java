package unnamed;

import android.graphics.Typeface;

/** Typeface helpers. */
public abstract class TypefaceUtils {

    /** The typeface in the given weight (1-1000) and slant; API 28 and above. */
    public static Typeface create(Typeface typeface, int weight, boolean italic) {
        return Typeface.create(typeface, weight, italic);
    }
}
