package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class TypefaceCallbackWrapper extends FontRetrievalCallback {
    public final TextAppearanceSpec cache;
    public final Context context;
    public final FontRetrievalCallback delegate;
    public final TextPaint paint;

    public TypefaceCallbackWrapper(TextAppearanceSpec cache, Context context, TextPaint textPaint, FontRetrievalCallback delegate) {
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
        this.cache.applyTypeface(this.context, this.paint, typeface);
        this.delegate.onFontRetrieved(typeface, fontResolvedSynchronously);
    }
}
