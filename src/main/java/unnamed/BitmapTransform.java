/*
 * Base for bitmap transformations. transform checks the requested size and replaces
 * Integer.MIN_VALUE with the bitmap's own width or height. It then runs transformBitmap, which
 * scales through BitmapScaler by default, using the Glide bitmap pool. If the same bitmap comes
 * back, it returns the original resource; otherwise it returns a new pooled resource.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

public abstract class BitmapTransform implements ImageTransformer {
    public Bitmap transformBitmap(BitmapPool pool, Bitmap bitmap, int i, int i2) {
        return BitmapScaler.scale(pool, bitmap, i, i2);
    }

    @Override
    public final TypedHolder2 transform(Context context, TypedHolder2 resource, int i, int i2) {
        if (DimensionUtils.isValid(i, i2)) {
            BitmapPool pool = com.bumptech.glide.a.a(context).X;
            Bitmap bitmap = (Bitmap) resource.get();
            // Integer.MIN_VALUE keeps that dimension as is; for example, i = MIN_VALUE on a
            // 640-wide bitmap passes 640.
            Bitmap transformBitmap = transformBitmap(pool, bitmap, i == Integer.MIN_VALUE ? bitmap.getWidth() : i, i2 == Integer.MIN_VALUE ? bitmap.getHeight() : i2);
            // An unchanged bitmap returns the incoming resource, so the same bitmap is not wrapped
            // a second time.
            if (bitmap.equals(transformBitmap)) {
                return resource;
            }
            return BitmapResources.obtain(pool, transformBitmap);
        }
        // Sizes that fail the check go to throwIllegalArgument, with both values placed in the
        // message.
        WindowHelper.throwIllegalArgument(SharedHelpers.joinWithInts(i, i2, "Cannot apply transformation on width: ", " or height: ", " less than or equal to zero and not Target.SIZE_ORIGINAL"));
        return null;
    }
}
