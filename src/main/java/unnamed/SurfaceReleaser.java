/*
 * Consumer that tears down a surface when its result arrives. It clears the holder's pending
 * surface and texture under the holder's lock, detaches the frame listener, and releases the
 * texture and surface. It then lowers the renderer's active count and notifies the renderer.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class SurfaceReleaser implements ResultConsumer {
    public final ExpandableState renderer;
    public final ImageSource surfaceHolder;
    public final SurfaceTexture texture;
    public final Surface surface;

    public SurfaceReleaser(ExpandableState renderer, ImageSource surfaceHolder, SurfaceTexture texture, Surface surface) {
        this.renderer = renderer;
        this.surfaceHolder = surfaceHolder;
        this.texture = texture;
        this.surface = surface;
    }

    @Override
    public final void accept(Object obj) {
        var renderer = this.renderer;
        var surfaceHolder = this.surfaceHolder;
        var texture = this.texture;
        var surface = this.surface;

        // The cast result is not otherwise used; the cleanup runs simply because the result
        // arrived.
        SurfaceResult result = (SurfaceResult) obj;
        synchronized (surfaceHolder.lock) {
            surfaceHolder.pendingSurface = null;
            surfaceHolder.pendingTexture = null;
        }
        texture.setOnFrameAvailableListener(null);
        texture.release();
        surface.release();
        renderer.activeCount--;
        renderer.notifyIdle();
    }
}
