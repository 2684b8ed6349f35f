package unnamed;

import android.view.View;
import android.widget.ImageView;

import app.welrizo.sdk.ClipPreviewItem;

/**
 * Runs ClipPreviewExtKt.showPreview once, posted from the view's next layout pass: the view counts
 * as laid out, with no layout pending, only once that pass ends.
 */
public final class ShowPreviewOnLayout implements View.OnLayoutChangeListener {
    public final ImageView imageView;
    public final ClipPreviewItem item;
    public final boolean clampRatio;

    public ShowPreviewOnLayout(ImageView imageView, ClipPreviewItem item, boolean clampRatio) {
        this.imageView = imageView;
        this.item = item;
        this.clampRatio = clampRatio;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom,
                                     int oldLeft, int oldTop, int oldRight, int oldBottom) {
        v.removeOnLayoutChangeListener(this);
        v.post(new ShowPreviewTask(imageView, item, clampRatio));
    }
}
