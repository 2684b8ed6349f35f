/*
 * Keeps a camera2 CaptureCallback inside a CameraX CameraCaptureCallback, exposing it through the
 * callback field without overriding any callback method.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

public final class CaptureCallbackHolder extends androidx.camera.core.impl.CameraCaptureCallback {
    public final CameraCaptureSession.CaptureCallback callback;

    public CaptureCallbackHolder(CameraCaptureSession.CaptureCallback captureCallback) {
        this.callback = captureCallback;
    }
}
