/*
 * An LRU bitmap cache with String keys that charges each entry its bitmap's allocation byte count,
 * so maxSize is a byte budget.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

public final class BitmapCache extends LruCache {
    public BitmapCache(int maxSize) {
        super(maxSize);
    }

    @Override
    public final int sizeOf(Object key, Object value) {
        String name = (String) key;
        Bitmap bitmap = (Bitmap) value;
        name.getClass();
        bitmap.getClass();
        return bitmap.getAllocationByteCount();
    }
}
