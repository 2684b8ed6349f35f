/*
 * Carries one Bitmap as a BitmapLoadResult.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapHolder implements BitmapLoadResult {
    public final Bitmap bitmap;

    public BitmapHolder(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
