/*
 * Camera2 availability callback that, when a camera becomes available, validates its id, wraps it
 * in an ItemId and dispatches that to the stored event sink.
 */
package unnamed;

import android.hardware.camera2.CameraManager;

public final class CameraAvailabilityListener extends CameraManager.AvailabilityCallback {
    public final EventSink listener;

    public CameraAvailabilityListener(final EventSink listener) {
        super();
        this.listener = listener;
    }

    @Override
    public final void onCameraAvailable(final java.lang.String cameraId) {
        ItemId.validate(cameraId);
        ItemId itemId = new ItemId(cameraId);
        EventDispatcher.dispatch(this.listener, itemId);
    }

}
