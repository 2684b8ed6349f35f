/*
 * One-shot layout listener that, after the next layout of its view, posts a callback only if the
 * image still carries the expected source tag.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import app.welrizo.v1.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class TaggedImageLayoutListener implements View.OnLayoutChangeListener {
    public final ImageView imageView;
    public final String sourceTag;
    public final Function0 onReady;

    public TaggedImageLayoutListener(ImageView imageView, String sourceTag, Function0 onReady) {
        this.imageView = imageView;
        this.sourceTag = sourceTag;
        this.onReady = onReady;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom,
                                     int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The listener removes itself first, so it acts on a single layout change only.
        v.removeOnLayoutChangeListener(this);
        ImageView image = this.imageView;
        // If the image was given a different source tag before this layout, the tags differ and
        // onReady is skipped; areEqual treats two nulls as equal.
        if (Intrinsics.areEqual(image.getTag(R.id.tag_clip_image_source), sourceTag)) {
            // Posting runs onReady later on the view's thread rather than inside the layout
            // callback.
            image.post(new TaskRunnable(onReady, (byte) 3));
        }
    }
}
