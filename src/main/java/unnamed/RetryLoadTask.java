package unnamed;

import android.widget.ImageView;

import app.welrizo.sdk.ClipPreviewItem;
import app.welrizo.v1.R;
import kotlin.jvm.internal.Intrinsics;

/** Loads the preview again (ClipPreviewExtKt.retryLoad), unless the view shows another source by then. */
public final class RetryLoadTask implements Runnable {
    public final ImageView imageView;
    public final ClipPreviewItem item;
    public final String source;
    public final boolean clampRatio;

    public RetryLoadTask(ImageView imageView, ClipPreviewItem item, String source, boolean clampRatio) {
        this.imageView = imageView;
        this.item = item;
        this.source = source;
        this.clampRatio = clampRatio;
    }

    @Override
    public final void run() {
        if (Intrinsics.areEqual(imageView.getTag(R.id.tag_clip_image_source), source)) {
            ClipPreviewExtKt.showPreview(imageView, item, clampRatio);
        }
    }
}
