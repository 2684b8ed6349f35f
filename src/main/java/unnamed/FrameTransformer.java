/*
 * Applies a delegate bitmap transformer to the first frame of a GIF drawable and stores the result
 * as the frame transform in the frame state. It then returns the original holder unchanged.
 * Digest, equality and hash code all come from the delegate, so two wrappers around equal
 * delegates count as the same transform.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.security.MessageDigest;

public final class FrameTransformer implements ImageTransformer {
    public final ImageTransformer delegate;

    public FrameTransformer(ImageTransformer imageTransformer) {
        this.delegate = imageTransformer;
    }

    @Override // unnamed.ImageTransformer
    public final TypedHolder2 transform(Context context, TypedHolder2 typedHolder2, int i, int i2) {
        GifDrawableWrapper gifDrawableWrapper = (GifDrawableWrapper) typedHolder2.get();
        BitmapPool bitmapPool = com.bumptech.glide.Glide.get(context).bitmapPool;
        Bitmap firstFrame = ((GifFrameState) gifDrawableWrapper.state.frameState).firstFrame;
        // The first frame is wrapped in a holder tied to Glide's bitmap pool, so the delegate can
        // transform it like any pooled bitmap.
        PooledBitmap pooledBitmap = new PooledBitmap(bitmapPool, firstFrame);
        ImageTransformer imageTransformer = this.delegate;
        TypedHolder2 typedHolderTransform = imageTransformer.transform(context, pooledBitmap, i, i2);
        // If the delegate returned a new holder, the wrapper around the first frame is released.
        // If the delegate returned that same holder, it is kept, because its bitmap is the result.
        if (pooledBitmap != typedHolderTransform) {
            pooledBitmap.release();
        }
        Bitmap bitmap = (Bitmap) typedHolderTransform.get();
        ((GifFrameState) gifDrawableWrapper.state.frameState).setFrameTransform(imageTransformer, bitmap);
        // The input holder is returned as it is, so the transform takes effect only through the
        // frame state set above.
        return typedHolder2;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        this.delegate.updateDigest(messageDigest);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof FrameTransformer) && this.delegate.equals(((FrameTransformer) obj).delegate);
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }
}
