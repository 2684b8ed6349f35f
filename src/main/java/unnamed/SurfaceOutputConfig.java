/*
 * Supplies an output surface from one of two sources picked by the constructor. One is a ready
 * Surface with the caller's pixel format, returned as an immediate result; the other is an
 * ImageSource with fixed format 34, whose surfaceFuture is returned.
 */
package unnamed;

import android.util.Size;
import android.view.Surface;

public final class SurfaceOutputConfig extends SurfaceSource {
    public final byte type;
    public final Object source;

    public SurfaceOutputConfig(Surface surface, Size size, int pixelFormat) {
        super(pixelFormat, size);
        this.type = 0;
        this.source = surface;
    }

    public SurfaceOutputConfig(ImageSource imageLoaderRequest, Size size) {
        super(34, size);
        this.type = 1;
        this.source = imageLoaderRequest;
    }

    @Override
    public final FlowSource2 provideSurface() {
        Object obj = this.source;
        switch (type) {
            case 0:
                return SurfaceResults.immediate((Surface) obj);
            default:
                return ((ImageSource) obj).surfaceFuture;
        }
    }
}
