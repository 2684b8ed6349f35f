/*
 * A center-crop bitmap transform that feeds a fixed UTF-8 name into the cache key; all instances
 * are equal and share one constant hash, so caches treat them as interchangeable.
 */
package unnamed;

import java.security.MessageDigest;

public final class CenterCropTransform extends BitmapTransform {

    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterCrop"
            .getBytes(DigestUpdatable.CHARSET_UTF8);

    @Override
    public void updateCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof CenterCropTransform;
    }

    @Override
    public int hashCode() {
        return -599754482;
    }
}
