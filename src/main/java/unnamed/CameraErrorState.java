package unnamed;

/** A camera that is closing after an error; errorCode is null when it closes without one. */
public final class CameraErrorState extends Feature {
    public final ErrorInfo errorCode;

    public CameraErrorState(ErrorInfo errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof CameraErrorState && ObjectEquality.areEqual(this.errorCode, ((CameraErrorState) other).errorCode));
    }

    @Override
    public final int hashCode() {
        return this.errorCode == null ? 0 : Integer.hashCode(this.errorCode.code);
    }

    @Override
    public final String toString() {
        return "CameraStateClosing(cameraErrorCode=" + this.errorCode + ")";
    }
}
