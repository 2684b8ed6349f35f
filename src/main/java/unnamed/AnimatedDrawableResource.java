/*
 * Wraps an AnimatedImageDrawable as a held resource: get returns the drawable, getType reports it
 * as a Drawable, reset stops the animation and drops its callbacks, and count estimates its memory
 * size.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.util.Util;

public final class AnimatedDrawableResource implements TypedHolder2 {
    public final AnimatedImageDrawable drawable;

    public AnimatedDrawableResource(AnimatedImageDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public final void reset() {
        this.drawable.stop();
        this.drawable.clearAnimationCallbacks();
    }

    @Override
    public final int count() {
        int i = this.drawable.getIntrinsicWidth();
        int j = this.drawable.getIntrinsicHeight();
        Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;
        // Width times height times the bytes of one ARGB_8888 pixel (4), doubled by the shift; for
        // example, a 100 by 50 drawable gives 100*50*4 << 1 = 40000.
        return ((i * j) *  Util.getBytesPerPixel(bitmapConfig)) << 1;
    }

    @Override
    public final Class getType() {
        return Drawable.class;
    }

    @Override
    public final Object get() {
        return this.drawable;
    }
}
