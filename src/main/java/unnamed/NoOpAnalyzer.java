/*
 * PlatformBridge subclass whose put ignores every bitmap. The byte goes unchanged to the
 * superclass constructor.
 */
package unnamed;

import android.graphics.Bitmap;

public final class NoOpAnalyzer extends PlatformBridge {

    public NoOpAnalyzer(byte b) {
        super(b);
    }

    @Override
    public final void put(Bitmap bitmap) {
    }
}
