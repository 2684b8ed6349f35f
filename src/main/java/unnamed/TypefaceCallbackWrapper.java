/*
 * Font callback wrapper that, when an asynchronously loaded typeface arrives, first applies it to
 * a captured TextPaint through the TextAppearance and then notifies the wrapped callback. Failures
 * are passed to the wrapped callback unchanged.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.google.android.material.resources.TextAppearance;
import com.google.android.material.resources.TextAppearanceFontCallback;

public final class TypefaceCallbackWrapper extends TextAppearanceFontCallback {
    public final TextAppearance cache;
    public final Context context;
    public final TextAppearanceFontCallback delegate;
    public final TextPaint paint;

    public TypefaceCallbackWrapper(TextAppearance cache, Context context, TextPaint textPaint, TextAppearanceFontCallback delegate) {
        this.cache = cache;
        this.context = context;
        this.paint = textPaint;
        this.delegate = delegate;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        this.delegate.onFontRetrievalFailed(reason);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
        // The paint is updated before the delegate runs, so the delegate sees metrics that already
        // reflect the new typeface.
        this.cache.updateTextPaintMeasureState(this.paint, typeface);
        this.delegate.onFontRetrieved(typeface, fontResolvedSynchronously);
    }
}
