package unnamed;

import android.graphics.Bitmap;

/**
 * A bitmap in use by an image load; when released it goes back to the pool it came from so its
 * memory can be reused.
 */
public final class PooledBitmapResource implements TypedHolder2 {
    public final Bitmap bitmap;
    public final BitmapPool pool;

    public PooledBitmapResource(Bitmap bitmap, BitmapPool pool) {
        this.bitmap = bitmap;
        this.pool = pool;
    }

    /** The resource for bitmap, or null when there is no bitmap. */
    public static PooledBitmapResource obtain(BitmapPool pool, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        return new PooledBitmapResource(bitmap, pool);
    }

    @Override
    public void reset() {
        pool.put(bitmap);
    }

    @Override
    public int count() {
        return bitmap.getAllocationByteCount();
    }

    @Override
    public Class getType() {
        return Bitmap.class;
    }

    @Override
    public Object get() {
        return bitmap;
    }
}
