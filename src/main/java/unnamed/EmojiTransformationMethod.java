/*
 * TransformationMethod that wraps another one, optionally null, and runs its output through
 * EmojiCompat once emoji data has loaded. Focus changes are forwarded unchanged to the wrapped
 * method, if there is one.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.emoji2.text.EmojiCompat;

public final class EmojiTransformationMethod implements TransformationMethod {
    public final TransformationMethod delegate;

    public EmojiTransformationMethod(TransformationMethod transformationMethod) {
        this.delegate = transformationMethod;
    }

    @Override
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        // In layout previews the text is returned untouched, skipping both the wrapped method and
        // EmojiCompat.
        if (view.isInEditMode()) return charSequence;
        TransformationMethod transformationMethod = this.delegate;
        if (transformationMethod != null) {
            charSequence = transformationMethod.getTransformation(charSequence, view);
        }
        // Only one load state allows processing. Before then, after a failure, or when the wrapped
        // method yields null, the text comes back as the wrapped method left it, without emoji
        // replacement.
        if (charSequence == null || EmojiCompat.get().getLoadState() != 1) return charSequence;
        EmojiCompat processor = EmojiCompat.get();
        processor.getClass();
        return processor.process(charSequence, 0, charSequence.length());
    }

    @Override
    public final void onFocusChanged(View view, CharSequence charSequence, boolean z, int i, Rect rect) {
        TransformationMethod transformationMethod = this.delegate;
        if (transformationMethod != null) {
            transformationMethod.onFocusChanged(view, charSequence, z, i, rect);
        }
    }
}
