/*
 * Font retrieval callback that clears the pending flag on its owner's typeface state once a font
 * load finishes or fails. It does so only while the typeface involved is still the state's current
 * one, so a load that has since been replaced leaves the state alone.
 */
package unnamed;

import android.graphics.Typeface;

public final class FontLoadCallback2 extends FontCallback {
    public final TaggedAdapter owner;
    /**
     * Once set, both callbacks return without doing anything.
     */
    public boolean suppressed;
    public final Typeface typeface;

    public FontLoadCallback2(TaggedAdapter taggedAdapter, Typeface typeface) {
        this.typeface = typeface;
        this.owner = taggedAdapter;
    }

    @Override // unnamed.FontCallback
    public final void onRetrievalFailed(int i) {
        if (this.suppressed) {
            return;
        }
        TypefaceState typefaceState = (TypefaceState) this.owner.delegate;
        // On failure no typeface is delivered, so the typeface given at construction is checked
        // instead.
        if (typefaceState.isCurrent(this.typeface)) {
            typefaceState.setPending(false);
        }
    }

    @Override // unnamed.FontCallback
    public final void onFontRetrieved(Typeface typeface, boolean z) {
        if (this.suppressed) {
            return;
        }
        TypefaceState typefaceState = (TypefaceState) this.owner.delegate;
        // On success the typeface delivered by the callback is the one checked, not the one given
        // at construction.
        if (typefaceState.isCurrent(typeface)) {
            typefaceState.setPending(false);
        }
    }
}
