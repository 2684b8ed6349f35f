package unnamed;

import androidx.camera.camera2.pipe.CameraGraph;
import androidx.camera.core.impl.DeferrableSurface;

/**
 * Closes the camera outputs whose surfaces went inactive: readFrom records an output (its stream
 * id, surface and graph), skipField is told a surface went inactive, reset closes all.
 */
public interface CaptureEventListener {
    void reset();

    void readFrom(int streamId, DeferrableSurface surface, CameraGraph graph);

    void skipField(DeferrableSurface surface);
}
