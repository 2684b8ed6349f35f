package unnamed;

import android.graphics.Bitmap;

/**
 * Listens for the bitmap that should be displayed.
 */
public interface ThumbnailListener {
    void reset();

    void showThumbnail(BitmapCache cache, Bitmap thumbnail);
}
