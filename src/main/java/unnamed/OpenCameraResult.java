/*
 * Holds an optional camera state and an optional error, with equality, hash and text form built
 * from the two fields.
 */
package unnamed;

/**
 * Result of opening the camera: the camera state, or an error code.
 */
public final class OpenCameraResult {

    public final CameraStateHandler cameraState;
    public final ErrorInfo errorCode;

    public OpenCameraResult(
            CameraStateHandler mutableCameraState,
            ErrorInfo errorCode,
            int i) {
        // Bit 1 of i forces cameraState to null and bit 2 forces errorCode to null, whatever was
        // passed in. For example, i = 3 clears both and i = 0 keeps both.
        mutableCameraState = (i & 1) != 0 ? (CameraStateHandler) null : mutableCameraState;
        errorCode = (i & 2) != 0 ? (ErrorInfo) null : errorCode;
        this.cameraState = mutableCameraState;
        this.errorCode = errorCode;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OpenCameraResult)) {
            return false;
        }
        OpenCameraResult openCameraRequest = (OpenCameraResult) o;
        // Both fields must match through ViewDragCallback.areEqual for two results to be equal.
        if (!ViewDragCallback.areEqual(this.cameraState, openCameraRequest.cameraState)) {
            return false;
        }
        if (!ViewDragCallback.areEqual(this.errorCode, openCameraRequest.errorCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        CameraStateHandler cameraState2 = this.cameraState;
        int result = 0;
        // The camera state's hash, or 0 when null, is multiplied by 31 and then the error's code
        // hash is added. For example, a null state with code 5 gives 0 * 31 + Integer.hashCode(5)
        // = 5.
        int i = (cameraState2 == null ? 0 : cameraState2.hashCode()) * 31;
        ErrorInfo errorCode2 = this.errorCode;
        if (errorCode2 != null) {
            result = Integer.hashCode(errorCode2.code);
        }
        return i + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OpenCameraResult(cameraState=");
        sb.append(this.cameraState);
        sb.append(", errorCode=");
        sb.append(this.errorCode);
        sb.append(')');
        return sb.toString();
    }
}
