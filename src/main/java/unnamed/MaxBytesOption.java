package unnamed;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * Downsamples an image so that its decoded bitmap (4 bytes a pixel) stays within maxBytes; images
 * already within the limit keep their size.
 */
public final class MaxBytesOption extends DownsampleStrategy {
    public final long maxBytes;

    public MaxBytesOption(long maxBytes) {
        this.maxBytes = maxBytes;
    }

    @Override
    public final float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
        double bytes = (double) sourceWidth * (double) sourceHeight * 4.0;
        if (bytes <= 0.0 || bytes <= this.maxBytes) {
            return 1.0f;
        }
        return (float) Math.sqrt(this.maxBytes / bytes);
    }

    @Override
    public final SampleSizeRounding getSampleSizeRounding(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
        return SampleSizeRounding.MEMORY;
    }
}
