package unnamed;

import android.graphics.Typeface;

/**
 * A text view's font state while a downloadable font loads (as AppCompat's text helper keeps it):
 * whether a load is pending, the typeface it delivered and the style to apply it with.
 */
public final class FontTarget {
    public boolean asyncFontPending;
    public Typeface fontTypeface;
    public int style;
}
