package unnamed;

import android.widget.ImageView;

import app.welrizo.sdk.ClipPreviewItem;

/** Runs ClipPreviewExtKt.showPreview once the view is laid out. */
public final class ShowPreviewTask implements Runnable {
    public final ImageView imageView;
    public final ClipPreviewItem item;
    public final boolean clampRatio;

    public ShowPreviewTask(ImageView imageView, ClipPreviewItem item, boolean clampRatio) {
        this.imageView = imageView;
        this.item = item;
        this.clampRatio = clampRatio;
    }

    @Override
    public final void run() {
        ClipPreviewExtKt.showPreview(imageView, item, clampRatio);
    }
}
