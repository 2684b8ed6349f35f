package unnamed;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.FitCenter;

/**
 * The transform of a framed preview (ClipFileThumbnailView.framesMedia): the whole image is fitted
 * inside the tile instead of being cropped to it.
 */
public final class FrameTransforms {
    public static final BitmapTransformation framed = new FitCenter();

    private FrameTransforms() {
    }
}
