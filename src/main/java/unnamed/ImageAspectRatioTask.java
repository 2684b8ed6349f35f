/*
 * Resizes an image view inside a ConstraintLayout to a height-from-width ratio, then runs a
 * callback once the new layout is in place. Nothing happens unless the view's source tag still
 * equals the tag given to the task, so a task for a view that has since been rebound is ignored.
 */
package unnamed;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.welrizo.v1.R;
import kotlin.jvm.internal.Intrinsics;

public final class ImageAspectRatioTask implements Runnable {
    public final ImageView view;
    public final String sourceTag;
    public final int width;
    public final int height;
    public final boolean clampRatio;
    public final Action callback;

    public ImageAspectRatioTask(ImageView view, String sourceTag, int width, int height, boolean clampRatio, Action callback) {
        this.view = view;
        this.sourceTag = sourceTag;
        this.width = width;
        this.height = height;
        this.clampRatio = clampRatio;
        this.callback = callback;
    }

    @Override
    public final void run() {
        var imageView = this.view;
        var source = this.sourceTag;
        if (Intrinsics.areEqual(imageView.getTag(R.id.tag_clip_image_source), source)) {
            ConstraintLayout.LayoutParams lp = null;
            var lp2 = imageView.getLayoutParams();
            if (lp2 instanceof ConstraintLayout.LayoutParams) {
                lp = (ConstraintLayout.LayoutParams) lp2;
            }
            if (lp != null && !ClipPreviewExtKt.matchesAspectRatio(lp.dimensionRatio, this.width, this.height, this.clampRatio)) {
                lp.height = 0;
                // The ratio is height over width: width 200 and height 400 give 2.0, which is
                // capped to 1.5; with clampRatio, 0.2 is also raised to 0.4.
                float ratio = (float) this.height / this.width;
                if (this.clampRatio) {
                    ratio = MathUtils.clamp(ratio, 0.4f, 1.5f);
                } else if (ratio > 1.5f) {
                    ratio = 1.5f;
                }
                // The H, prefix makes the height follow the width, so a ratio of 1.5 becomes
                // "H,10000:15000".
                lp.dimensionRatio = "H,10000:" + Math.round(ratio * 10000.0f);
                imageView.setLayoutParams(lp);
                var laidOut = imageView.isLaidOut();
                var action = this.callback;
                // If a layout pass is still pending, a layout-change listener runs the callback
                // later; otherwise the tag is checked again and the callback is posted.
                if (!laidOut || imageView.isLayoutRequested()) {
                    imageView.addOnLayoutChangeListener(new TaggedImageLayoutListener(imageView, source, action));
                } else if (Intrinsics.areEqual(imageView.getTag(R.id.tag_clip_image_source), source)) {
                    imageView.post(new TaskRunnable(action, (byte) 3));
                }
            }
        }
    }
}
