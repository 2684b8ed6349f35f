/*
 * Runnable that, for kind 1, reads the intrinsic size of an image view's drawable and hands it to
 * a renderer through updateMediaDimensions. The only constructor always sets kind 1, so the empty
 * default branch is never taken by instances built here.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.drawable.Drawable;

import app.welrizo.v1.ui.widget.ZoomableImageView;

public final class DispatchTask3 implements Runnable {
    public final byte kind;
    public final Object target;
    public final int index;
    public final Object payload;

    public DispatchTask3(int index, ClipDetailRenderer renderer, ZoomableImageView imageView) {
        super();
        this.kind = 1;
        this.index = index;
        this.target = renderer;
        this.payload = imageView;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1: {
                ClipDetailRenderer renderer = (ClipDetailRenderer) this.target;
                ZoomableImageView imageView = (ZoomableImageView) this.payload;
                // The index captured at creation must still equal the renderer's current
                // renderGeneration, so a task queued for an earlier render does nothing when it
                // runs late.
                if (this.index == renderer.renderGeneration) {
                    // With no drawable the renderer still gets a call, with a size of 0 by 0.
                    int imageWidth = 0;
                    int imageHeight = 0;
                    Drawable drawable = imageView.getDrawable();
                    if (drawable != null) {
                        imageWidth = drawable.getIntrinsicWidth();
                        imageHeight = drawable.getIntrinsicHeight();
                    }
                    renderer.updateMediaDimensions(imageWidth, imageHeight);
                }
                break;
            }
            default: {
                break;
            }
        }
    }
}
