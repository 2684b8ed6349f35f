package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.welrizo.sdk.ClipPreviewItem;
import app.welrizo.v1.R;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import kotlin.jvm.internal.Intrinsics;

/**
 * Follows a preview load of ClipPreviewExtKt (kind 0: image, 1: video frame). A failure schedules a
 * retry; a result of a source whose size was not known caches its size and fixes the layout ratio,
 * loading again when the ratio changed. Glide still shows the result or the error drawable.
 */
public final class ImageLoadListener implements RequestListener<Drawable> {
    public final String source;
    public final ImageView imageView;
    public final ClipPreviewItem item;
    public final boolean clampRatio;
    public final boolean sizeKnown;
    public final byte kind;

    public ImageLoadListener(String source, ImageView imageView, ClipPreviewItem item, boolean clampRatio, boolean sizeKnown, byte kind) {
        this.source = source;
        this.imageView = imageView;
        this.item = item;
        this.clampRatio = clampRatio;
        this.sizeKnown = sizeKnown;
        this.kind = kind;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        Logger4.error((kind == 1 ? "showVideo: load failed for " : "showImage: load failed for ") + source + ": " + e, "ClipPreviewExt", null);
        // A view rebound to another source meanwhile is left alone.
        if (Intrinsics.areEqual(imageView.getTag(R.id.tag_clip_image_source), source)) {
            ClipPreviewExtKt.retryLoad(imageView, item, source, clampRatio);
        }
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        if (!sizeKnown) {
            ClipPreviewExtKt.cacheSizeAndReload(imageView, source, resource.getIntrinsicWidth(), resource.getIntrinsicHeight(), clampRatio,
                    () -> {
                        ClipPreviewExtKt.showPreview(imageView, item, clampRatio);
                        return null;
                    });
        }
        return false;
    }
}
