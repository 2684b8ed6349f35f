/*
 * Immutable value pairing a camera device wrapper with its state handler, so both can be returned
 * together after a camera open completes. Equality and hashing cover both fields.
 */
package unnamed;

import androidx.camera.camera2.pipe.compat.CameraDeviceWrapper;

public final class AwaitOpenCameraResult {

    public final CameraDeviceWrapper cameraDeviceWrapper;

    public final CameraStateHandler androidCameraState;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AwaitOpenCameraResult)) {
            return false;
        }
        AwaitOpenCameraResult that = (AwaitOpenCameraResult) other;
        // Both fields are compared with ViewDragCallback.areEqual, so two results match only when
        // wrapper and state handler each match.
        return ViewDragCallback.areEqual(this.cameraDeviceWrapper, that.cameraDeviceWrapper) && ViewDragCallback.areEqual(this.androidCameraState, that.androidCameraState);
    }

    @Override
    public final int hashCode() {
        // A null field contributes 0; otherwise the result is wrapperHash * 31 + stateHash, so
        // hashes 2 and 5 give 2 * 31 + 5 = 67.
        return ((this.cameraDeviceWrapper == null ? 0 : this.cameraDeviceWrapper.hashCode()) * 31) + (this.androidCameraState != null ? this.androidCameraState.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AwaitOpenCameraResult(cameraDeviceWrapper=" + this.cameraDeviceWrapper + ", androidCameraState=" + this.androidCameraState + ")";
    }

    public AwaitOpenCameraResult(CameraDeviceWrapper cameraDeviceWrapper, CameraStateHandler androidCameraState) {
        this.cameraDeviceWrapper = cameraDeviceWrapper;
        this.androidCameraState = androidCameraState;
    }
}
