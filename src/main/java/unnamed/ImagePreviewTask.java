package unnamed;

import app.welrizo.sdk.ClipPreviewItem;
import app.welrizo.v1.ui.widget.ZoomableImageView;

/**
 * Run on the preview container when an image preview failed to load: while the render that asked
 * for it is still the current one, the image gives way to the file icon, as for an image with no
 * source.
 */
public final class ImagePreviewTask implements Runnable {
    public final int generation;
    public final ClipDetailRenderer renderer;
    public final ClipPreviewItem.Image image;
    public final ZoomableImageView imageView;

    public ImagePreviewTask(int generation, ClipDetailRenderer renderer, ClipPreviewItem.Image image, ZoomableImageView imageView) {
        this.generation = generation;
        this.renderer = renderer;
        this.image = image;
        this.imageView = imageView;
    }

    @Override
    public final void run() {
        if (this.generation == this.renderer.renderGeneration) {
            this.renderer.showFileIcon(this.image.getInner().getData());
        }
    }
}
