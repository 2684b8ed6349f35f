/*
 * Receives an asynchronously loaded typeface and applies it to a weakly held TextView for a
 * FontTarget. On Android P and later, a requested weight and italic flag are applied to the
 * typeface first. The result is stored on the target and set on the view, but only while the
 * target still has a font pending.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Build;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class FontRequestCallback extends FontLoadCallback {
    public final int fontStyle;
    public final int fontWeight;
    public final FontTarget target;
    public final WeakReference viewRef;

    public FontRequestCallback(final FontTarget target, final int fontWeight, final int fontStyle, final WeakReference viewRef) {
        this.target = target;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.viewRef = viewRef;
    }

    @Override
    public final void onFontLoaded(Typeface typeface) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            final int fontWeight = this.fontWeight;
            // A weight of -1 means no explicit weight, so the typeface stays as it was loaded.
            if (fontWeight != -1) {
                final int fontStyle = this.fontStyle;
                boolean italic = true;
                // Bit 0x2 is Typeface.ITALIC, so styles 2 and 3 give italic.
                if ((fontStyle & 0x2) == 0x0) {
                    italic = false;
                }
                typeface = TypefaceUtils.create(typeface, fontWeight, italic);
            }
        }
        final FontTarget target = this.target;
        if (target.asyncFontPending) {
            target.fontTypeface = typeface;
            final TextView textView = (TextView) this.viewRef.get();
            // If the view has been collected, the typeface is kept on the target only.
            if (textView == null) {
                return;
            }
            // An attached view gets the typeface through post on its message queue; a detached
            // view is updated immediately.
            if (textView.isAttachedToWindow()) {
                textView.post((Runnable)new TypefaceRunnable(textView, typeface, target.style));
            }
            else {
                textView.setTypeface(typeface, target.style);
            }
        }
    }
}
