/*
 * Answers type lookups for one camera2 capture result tagged with its camera id. Its text form
 * names the camera and the frame number for logging.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

/** Adapts a CaptureResult to the MetadataProvider interface. */
public final class FrameMetadata implements RequestHandler, MetadataProvider {
    public final CaptureResult captureResult;

    public final String cameraId;

    public FrameMetadata(CaptureResult captureResult, String cameraId) {
        this.captureResult = captureResult;
        this.cameraId = cameraId;
    }

    @Override
    public final Object get(ClassRef2 request) {
        // A CaptureResult request always gets the wrapped result, whatever its runtime class.
        boolean isCaptureResult = request.equals(RuntimeSettings.classOf(CaptureResult.class));
        CaptureResult result = captureResult;
        if (isCaptureResult) {
            return result;
        }
        // A TotalCaptureResult request succeeds only when the wrapped result really is that
        // subclass, so a partial result yields null instead of a bad cast later.
        if (request.equals(RuntimeSettings.classOf(TotalCaptureResult.class)) && result instanceof TotalCaptureResult) {
            return result;
        }
        return null;
    }

    @Override
    public final String toString() {
        // The camera id goes through CameraIds.format; the frame number comes straight from the
        // result.
        return "FrameMetadata(camera: " + CameraIds.format(cameraId) + ", frameNumber: " + captureResult.getFrameNumber() + ")";
    }
}
