package unnamed;

import androidx.camera.core.SurfaceRequest;

/** The TextureView preview's pending request: the surface request a new surface is provided to. */
public final class PreviewRequest {
    public SurfaceRequest request;
}
