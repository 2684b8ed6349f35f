/*
 * Header callback that picks a decode size from HeifBitmapDecoder.computeTargetSize. It clamps
 * each side to the source size so the image is never upscaled, and sets the size on the decoder
 * only when both sides are positive.
 */
package unnamed;

import android.graphics.ImageDecoder;

public final class ScaledHeaderDecoderListener implements ImageDecoder.OnHeaderDecodedListener {
    public final HeifBitmapDecoder heifDecoder;

    public ScaledHeaderDecoderListener(HeifBitmapDecoder heifDecoder) {
        this.heifDecoder = heifDecoder;
    }

    @Override
    public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        decoder.getClass();
        info.getClass();
        source.getClass();
        Pair2 targetSize = this.heifDecoder.computeTargetSize(info.getSize().getWidth(), info.getSize().getHeight());
        int targetWidth = ((Number) targetSize.first).intValue();
        int targetHeight = ((Number) targetSize.second).intValue();
        // For a 4000x3000 source and a 1080x5000 target, the decoder gets 1080x3000.
        int width = targetWidth > info.getSize().getWidth() ? info.getSize().getWidth() : targetWidth;
        int height = targetHeight > info.getSize().getHeight() ? info.getSize().getHeight() : targetHeight;
        // A zero or negative side leaves the decoder at its default size.
        if (width > 0 && height > 0) {
            decoder.setTargetSize(width, height);
        }
        WindowFeatures.disableMutableRequired(decoder);
    }
}
